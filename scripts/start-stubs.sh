#!/usr/bin/env bash
# Starts the stand-in servers of stubs/server on this machine (README). They run from their own
# copy of the compiled classes, so that building the app meanwhile leaves them running.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/stub-servers.classpath
rm -rf target/stub-servers && mkdir -p target/stub-servers
cp -r target/classes/server target/stub-servers/
exec java -cp "target/stub-servers:$(cat target/stub-servers.classpath)" server.StubServersKt
