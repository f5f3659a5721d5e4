#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   prepare-android.sh <basedir> <build dir> <app package>
# Expects maven-dependency-plugin (copy-dependencies) to have copied every AAR to
#   <build dir>/aar-files/{compile,test}/<groupId>.<artifactId>-<version>.aar
# Does: classes.jar (+ libs/*.jar) -> target/classes | target/test-classes,
#       AAR res/ -> preprocessed copy for aapt v1, aapt package -> resources.ap_ + R.java,
#       view bindings for every layout, the app's sources without the tracked toolchain outputs,
#       com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; PKG=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$OUT/aars
ANDROID=$OUT/android
RGEN=$OUT/generated-sources/r
BGEN=$OUT/generated-sources/viewbinding
APPSRC=$OUT/generated-sources/app-src
SDK_PKG=com.cybefen.sdk
SDKRES=$BASE/src/sdk/res
CFG=$OUT/generated-test-resources/robolectric/com/android/tools

command -v "$AAPT" >/dev/null || { echo "aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# Stale app classes in target/classes break kapt on a rebuild (Hilt sees its old
# processedrootsentinel on the class path and skips DaggerApp_HiltComponents_SingletonC),
# so every run starts from empty class directories.
rm -rf "$AARS" "$ANDROID" "$RGEN" "$BGEN" "$APPSRC" "$CFG" "$OUT/classes" "$OUT/test-classes" \
       "$OUT/kotlin-classes" "$OUT/kotlin-test-classes"
mkdir -p "$AARS" "$ANDROID/res" "$RGEN" "$BGEN" "$CFG" "$OUT/classes" "$OUT/test-classes"

# 0a. The app's sources without the toolchain outputs tracked in src/main/java (R, view bindings,
#     Hilt/Dagger); aapt, the view-binding step and kapt make them anew.
cp -r "$BASE/src/main/java" "$APPSRC"
find "$APPSRC" \( -name R.java -o -path '*/databinding/*Binding.java' -o -name '*_GeneratedInjector.java' \
    -o -name '*_HiltModules*.java' -o -name '*_Factory.java' -o -name 'MyApp_HiltComponents.java' \
    -o -name 'MyApp_ComponentTreeDeps.java' \) -delete

# 0. unpack each AAR into target/aars/<scope>/<groupId>.<artifactId>-<version>/
for f in "$OUT"/aar-files/*/*.aar; do
  scope=$(basename "$(dirname "$f")"); name=$(basename "$f" .aar)
  mkdir -p "$AARS/$scope/$name"
  unzip -qo "$f" -d "$AARS/$scope/$name"
done

# 1. AAR classes onto the class paths (kotlinc/javac/surefire all see target/classes, test-classes)
extract_classes() { # <aar dir> <dest>
  local aar=$1 dest=$2 j
  for j in "$aar/classes.jar" "$aar"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$dest"
  done
}
for scope in compile test; do
  [ -d "$AARS/$scope" ] || continue
  dest=$OUT/classes; [ "$scope" = test ] && dest=$OUT/test-classes
  for aar in "$AARS/$scope"/*/; do extract_classes "${aar%/}" "$dest"; done
done

# 2a. App resources: aapt v1 has no "navigation" resource type ("invalid resource directory
#     name: ... navigation"). Stage a copy with res/navigation*/ moved to res/xml*/ and
#     @navigation/ references rewritten to @xml/; R.navigation is re-added after aapt (step 3b).
APPRES=$ANDROID/app-res
cp -r "$BASE/src/main/res" "$APPRES"
NAV_NAMES=()
for d in "$APPRES"/navigation*; do
  [ -d "$d" ] || continue
  x=$APPRES/xml${d#$APPRES/navigation}
  mkdir -p "$x"
  for f in "$d"/*.xml; do NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$x/"; done
  rmdir "$d"
done
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  find "$APPRES" -name '*.xml' -exec sed -i -e 's#@navigation/#@xml/#g' {} +
fi

# 2b. AAR resources: copy + make them digestible for aapt v1; collect packages for R classes
RES_ARGS=(-S "$APPRES" -S "$SDKRES")
EXTRA_PKGS=("$SDK_PKG")
for aar in "$AARS"/compile/*/; do
  aar=${aar%/}; name=$(basename "$aar")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && EXTRA_PKGS+=("$p")
  fi
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  dst=$ANDROID/res/$name
  cp -r "$aar/res" "$dst"
  find "$dst" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
  find "$dst" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  RES_ARGS+=(-S "$dst")
done
EXTRA=$(printf '%s\n' "${EXTRA_PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)

ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

# 3. aapt v1: resource APK for Robolectric + R.java for the app and every library package
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$RGEN" \
  -F "$ANDROID/resources.ap_" \
  --custom-package "$PKG" \
  --extra-packages "$EXTRA"

# 3b. R.navigation.<graph> aliases (same ids as R.xml.<graph>) in the app's R.java
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  r=$RGEN/${PKG//.//}/R.java
  awk -v names="${NAV_NAMES[*]}" '
    { lines[NR] = $0 }
    /public static final class xml \{/ { inxml = 1; next }
    inxml && /public static final int / {
      l = $0; sub(/.*public static final int /, "", l); sub(/;.*/, "", l)
      split(l, kv, "="); id[kv[1]] = kv[2]
    }
    inxml && /^    \}/ { inxml = 0 }
    END {
      for (i = 1; i < NR; i++) print lines[i]          # everything but the final "}"
      print "    public static final class navigation {"
      n = split(names, arr, " ")
      for (k = 1; k <= n; k++) if (arr[k] in id) print "        public static final int " arr[k] "=" id[arr[k]] ";"
      print "    }"
      print lines[NR]
    }' "$r" > "$r.tmp"
  mv "$r.tmp" "$r"
fi

# 3c. view bindings: the app's layouts in $PKG.databinding, the SDK's in $SDK_PKG.databinding
python3 "$BASE/scripts/viewbinding.py" "$BGEN" "$PKG:$APPRES" "$SDK_PKG:$SDKRES"

# 4. Robolectric binary-resources configuration
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$APPRES
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$ANDROID/resources.ap_
android_custom_package=$PKG
PROPS
echo "prepare-android: $(ls "$AARS"/compile | wc -l) compile AARs, $( (ls "$AARS"/test 2>/dev/null || true) | wc -l) test AARs, R for $PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
