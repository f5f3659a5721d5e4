#!/usr/bin/env python3
"""View binding, as the Android plugin generates it: for each layout, <Layout>Binding with a field
per view that has an id, inflate(...) and bind(View), in the format of the tracked
FragmentMapBinding.

    viewbinding.py <out dir> <package>:<res dir> [<package>:<res dir> ...]
"""
import os
import sys
import xml.etree.ElementTree as ET

ANDROID = "{http://schemas.android.com/apk/res/android}"
TOOLS = "{http://schemas.android.com/tools}"
VIEW_PKG = {"View": "android.view", "ViewStub": "android.view", "SurfaceView": "android.view",
            "TextureView": "android.view", "WebView": "android.webkit"}


def camel(name, upper=False):
    parts = [p for p in name.split("_") if p]
    s = "".join(p[0].upper() + p[1:] for p in parts)
    return s if upper else s[0].lower() + s[1:]


def view_class(tag):
    if "." in tag:
        return tag
    return VIEW_PKG.get(tag, "android.widget") + "." + tag


def view_id(el):
    v = el.get(ANDROID + "id", "")
    return v.split("/", 1)[1] if v.startswith(("@+id/", "@id/")) else None


def generate(pkg, layout, root):
    cls = camel(layout, True) + "Binding"
    views = []  # (field, id, type, nested binding or None)
    for el in root.iter():
        vid = view_id(el)
        if vid is None or el.get(TOOLS + "viewBindingIgnore") == "true":
            continue
        if el is root:
            views.append((camel(vid), vid, view_class(el.tag), "root"))
        elif el.tag == "include":
            inc = el.get("layout").split("/", 1)[1]
            views.append((camel(vid), vid, None, camel(inc, True) + "Binding"))
        else:
            views.append((camel(vid), vid, view_class(el.tag), None))
    views.sort()
    root_type = view_class(root.tag)
    types = {root_type} | {t for _, _, t, _ in views if t}
    simple = {}
    for t in sorted(types):
        simple.setdefault(t.rsplit(".", 1)[1], []).append(t)
    name = {t: (t.rsplit(".", 1)[1] if len(simple[t.rsplit(".", 1)[1]]) == 1 else t) for t in types}
    ftype = lambda t, nested: name[t] if nested in (None, "root") else nested
    imports = sorted({"android.view.LayoutInflater", "android.view.View", "android.view.ViewGroup",
                      "androidx.annotation.NonNull", "androidx.annotation.Nullable",
                      "androidx.viewbinding.ViewBinding", pkg + ".R"}
                     | ({"androidx.viewbinding.ViewBindings"} if any(v[3] != "root" for v in views) else set())
                     | {t for t in types if name[t] != t})
    out = ["package %s.databinding;" % pkg, ""]
    out += ["import %s;" % i for i in imports]
    out += ["", "public final class %s implements ViewBinding {" % cls,
            "  @NonNull", "  private final %s rootView;" % name[root_type], ""]
    for f, _, t, nested in views:
        out += ["  @NonNull", "  public final %s %s;" % (ftype(t, nested), f), ""]
    params = ["@NonNull %s rootView" % name[root_type]] + \
             ["@NonNull %s %s" % (ftype(t, n), f) for f, _, t, n in views]
    out.append("  private %s(%s) {" % (cls, ", ".join(params)))
    out += ["    this.rootView = rootView;"] + ["    this.%s = %s;" % (f, f) for f, _, _, _ in views]
    out += ["  }", "", "  @Override", "  @NonNull", "  public %s getRoot() {" % name[root_type],
            "    return rootView;", "  }", "",
            "  @NonNull", "  public static %s inflate(@NonNull LayoutInflater inflater) {" % cls,
            "    return inflate(inflater, null, false);", "  }", "",
            "  @NonNull", "  public static %s inflate(@NonNull LayoutInflater inflater," % cls,
            "      @Nullable ViewGroup parent, boolean attachToParent) {",
            "    View root = inflater.inflate(R.layout.%s, parent, false);" % layout,
            "    if (attachToParent) {", "      parent.addView(root);", "    }",
            "    return bind(root);", "  }", "",
            "  @NonNull", "  public static %s bind(@NonNull View rootView) {" % cls]
    args = ", ".join(["(%s) rootView" % name[root_type]] +
                     [f if n is None else "(%s) rootView" % name[t] if n == "root" else "binding_" + f
                      for f, _, t, n in views])
    lookups = [v for v in views if v[3] != "root"]
    if not lookups:
        out += ["    if (rootView == null) {", '      throw new NullPointerException("rootView");',
                "    }", "    return new %s(%s);" % (cls, args), "  }", "}", ""]
        return cls, "\n".join(out)
    out += ["    int id;", "    missingId: {"]
    for f, vid, t, nested in lookups:
        out += ["      id = R.id.%s;" % vid,
                "      %s %s = ViewBindings.findChildViewById(rootView, id);" % ("View" if nested else name[t], f),
                "      if (%s == null) {" % f, "        break missingId;", "      }"]
        if nested:
            out.append("      %s binding_%s = %s.bind(%s);" % (nested, f, nested, f))
        out.append("")
    out += ["      return new %s(%s);" % (cls, args), "    }",
            "    String missingId = rootView.getResources().getResourceName(id);",
            '    throw new NullPointerException("Missing required view with ID: ".concat(missingId));',
            "  }", "}", ""]
    return cls, "\n".join(out)


def main():
    out_dir = sys.argv[1]
    for arg in sys.argv[2:]:
        pkg, res = arg.split(":", 1)
        layouts = os.path.join(res, "layout")
        if not os.path.isdir(layouts):
            continue
        dest = os.path.join(out_dir, *pkg.split("."), "databinding")
        os.makedirs(dest, exist_ok=True)
        for f in sorted(os.listdir(layouts)):
            if f.endswith(".xml"):
                root = ET.parse(os.path.join(layouts, f)).getroot()
                if root.get(TOOLS + "viewBindingIgnore") == "true":
                    continue
                cls, src = generate(pkg, f[:-4], root)
                with open(os.path.join(dest, cls + ".java"), "w") as o:
                    o.write(src)


if __name__ == "__main__":
    main()
