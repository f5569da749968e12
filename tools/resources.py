#!/usr/bin/env python3
"""Android resource step of the Maven build (Debian aapt, no Gradle).

Unpacks the AARs that dependency:copy-dependencies put in target/aars (classes into target/classes,
res into target/aar), makes copies of every res folder that Debian's aapt can read, builds R for the
app and for each library package, a resource apk for Robolectric, and Robolectric's test_config.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(BASE, "target")
APP = "de.pelvolin.whatsapp.stickerpack"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
GEN = os.path.join(T, "generated-sources/r")


def unpack_aars():
    libs = []
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars/*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        if not os.path.exists(out + ".done"):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs/*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                                continue
                            z.extract(n, os.path.join(T, "classes"))
            open(out + ".done", "w").close()
        m = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', m).group(1)
        res = os.path.join(out, "res")
        libs.append((name, pkg, res if os.path.isdir(res) and os.listdir(res) else None))
    return libs


def read_macros(dirs):
    macros = {}
    for d in dirs:
        for f in glob.glob(os.path.join(d, "values*/*.xml")):
            for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[n] = v.strip()
    return macros


def fix_res(src, dst, macros):
    shutil.rmtree(dst, ignore_errors=True)
    for folder in os.listdir(src):
        target = "xml" + folder[len("navigation"):] if folder.startswith("navigation") else folder
        os.makedirs(os.path.join(dst, target), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, target, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            x = open(s, encoding="utf-8").read()
            x = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], x)
            if folder.startswith("values"):
                x = re.sub(r"<macro [^>]*>[^<]*</macro>", "", x)
                x = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', x)
                x = re.sub(r"<id (name=\"[^\"]+\")\s*>\s*</id>", r'<item type="id" \1/>', x)
                x = re.sub(r'<attr (?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?', r"<attr \1", x)
                x = re.sub(r'<dimen (name="[^"]+")>(-?[\d.]+%)</dimen>', r'<item type="dimen" \1 format="fraction">\2</item>', x)
            else:
                x = x.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(x)


def android_extras(dirs):
    """An apk declaring the android: attrs and colours newer than the framework-res that aapt has."""
    have = set(re.findall(r"android:((?:attr|color)/\w+)", subprocess.run(
        ["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout))
    used = set()
    for d in dirs:
        for f in glob.glob(os.path.join(d, "*/*.xml")):
            x = open(f, encoding="utf-8").read()
            used |= {"attr/" + a for a in re.findall(r"[\s<\"]android:(\w+)(?:=|\")", x)}
            used |= {"attr/" + a for a in re.findall(r"\?android:(?:attr/)?(\w+)", x)}
            used |= {"color/" + a for a in re.findall(r"@android:color/(\w+)", x)}
    jar = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-*.jar"))[0]
    ids = {}
    for t in ("attr", "color"):
        out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$" + t], capture_output=True, text=True).stdout
        for n, v in re.findall(r"int (\w+) = (-?\d+);", out):
            ids[t + "/" + n] = int(v)
    missing = sorted(k for k in used - have if k in ids)
    res = os.path.join(T, "android-extra/res/values")
    os.makedirs(res, exist_ok=True)
    body = "".join('<attr name="%s" format="reference|color|float|dimension|boolean|integer|string|enum|flags"/>' % k[5:]
                   if k.startswith("attr/") else '<color name="%s">#ff808080</color>' % k[6:] for k in missing)
    pub = "".join('<public type="%s" name="%s" id="0x%08x"/>' % (k.split("/")[0], k.split("/")[1], ids[k]) for k in missing)
    open(os.path.join(res, "values.xml"), "w").write("<resources>%s%s</resources>" % (body, pub))
    man = os.path.join(T, "android-extra/AndroidManifest.xml")
    open(man, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    apk = os.path.join(T, "android-extra.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", man, "-S", os.path.dirname(res), "-I", FRAMEWORK, "-F", apk], check=True)
    return apk


def main():
    libs = unpack_aars()
    app_res = os.path.join(BASE, "src/main/res")
    srcs = [app_res] + [r for _, _, r in libs if r]
    macros = read_macros(srcs)
    fixed = []
    for i, s in enumerate(srcs):
        d = os.path.join(T, "res", "app" if i == 0 else os.path.basename(os.path.dirname(s)))
        fix_res(s, d, macros)
        fixed.append(d)
    extra = android_extras(fixed)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-I", extra, "-J", GEN, "-F", apk]
    for d in fixed:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(BASE, "src/main/assets")):
        cmd += ["-A", os.path.join(BASE, "src/main/assets")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    err = "\n".join(l for l in r.stderr.splitlines() if "inconsistent" not in l and "beyond type" not in l
                    and "Package not found" not in l)
    if r.returncode:
        sys.exit("aapt failed:\n" + err)
    rfile = os.path.join(GEN, APP.replace(".", "/"), "R.java")
    r_java = open(rfile).read().replace("public static final class", "public static class")
    open(rfile, "w").write(r_java)
    kinds = re.findall(r"public static class (\w+)", r_java)
    for pkg in sorted({p for _, p, _ in libs if p != APP}):
        path = os.path.join(GEN, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("package %s;\npublic final class R {\n%s}\n" % (pkg, "".join(
            "  public static class %s extends %s.R.%s {}\n" % (k, APP, k) for k in kinds)))
    cfg = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (MANIFEST, apk, APP))


if __name__ == "__main__":
    main()
