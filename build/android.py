#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run by the pom at generate-sources.

1. Unpacks every AAR on the class path: its classes.jar and libs/*.jar into target/classes
   (target/test-classes for test-only AARs), its res/ into target/aars/<name>/.
2. Compiles the AARs' and the app's resources with aapt2 and links them against the
   platform resources, pinning the ids that the R files in the sources give (stable ids).
   It writes R.java for the app and for every library package into
   target/generated-sources/r, and the resource apk that Robolectric loads.
3. Writes com/android/tools/test_config.properties for Robolectric's binary resources.

Usage: android.py <basedir> <target dir>
"""
import os, re, subprocess, sys, zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
PACKAGE = "lv.jalreto.card"
RES = os.path.join(BASE, "src/main/res")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
# Given R files whose ids the generated R keeps.
PINNED_R = ["src/main/java/lv/jalreto/card/R.java",
            "src/main/java/androidx/recyclerview/R.java",
            "src/main/java/com/google/android/play/corecommon/R.java",
            "src/main/java/com/google/android/gms/tagmanager/impl/R.java",
            "src/main/java/io/gallero/sdk/barcode/R.java", "src/main/java/io/gallero/sdk/ui/barcode/R.java"]


def run(*cmd):
    if subprocess.run(cmd).returncode:
        sys.exit(cmd[0] + " " + cmd[1] + " failed")


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename.upper().startswith("META-INF/MANIFEST"):
                continue
            if entry.filename.startswith("META-INF/") and not entry.filename.endswith(".kotlin_module"):
                continue
            jar.extract(entry, dest)


def unpack(aar, dest_classes):
    name = os.path.basename(aar)[:-4]
    home = os.path.join(TARGET, "aars", name)
    stamp = os.path.join(home, ".unpacked")
    if not os.path.exists(stamp) or not os.path.exists(os.path.join(dest_classes, ".aars-" + name)):
        os.makedirs(home, exist_ok=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    extract_jar(z.read(entry), dest_classes)
                elif entry.startswith("res/") or entry == "AndroidManifest.xml" or entry == "R.txt":
                    z.extract(entry, home)
        expand_macros(os.path.join(home, "res"))
        os.makedirs(dest_classes, exist_ok=True)
        open(os.path.join(dest_classes, ".aars-" + name), "w").close()
        open(stamp, "w").close()
    return home


def expand_macros(res):
    """This aapt2 knows no <macro>: put each macro's value where it is used, drop values-v34."""
    values = os.path.join(res, "values", "values.xml")
    if not os.path.exists(values) or "<macro" not in open(values, encoding="utf-8").read():
        return
    import shutil
    shutil.rmtree(os.path.join(res, "values-v34"), ignore_errors=True)
    text = open(values, encoding="utf-8").read()
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for root, _, files in os.walk(res):
        for f in files:
            path = os.path.join(root, f)
            body = text if path == values else open(path, encoding="utf-8").read()
            while "@macro/" in body:
                body = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], body)
            open(path, "w", encoding="utf-8").write(body)


def manifest_package(home):
    path = os.path.join(home, "AndroidManifest.xml")
    if not os.path.exists(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def platform_apk(jar):
    apk = os.path.join(TARGET, "platform.apk")
    if not os.path.exists(apk):
        with zipfile.ZipFile(jar) as src, zipfile.ZipFile(apk, "w") as out:
            for entry in src.infolist():
                n = entry.filename
                if n in ("resources.arsc", "AndroidManifest.xml") or n.startswith("res/"):
                    out.writestr(entry, src.read(n))
    return apk


def stable_ids(res_dirs):
    """aapt2 stable ids from the given R files (styles under the names the res folders declare)."""
    styles = {}
    for root, _, files in (w for d in res_dirs for w in os.walk(d)):
        for f in files:
            if f.endswith(".xml") and "values" in root:
                for s in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(root, f), encoding="utf-8").read()):
                    styles[s.replace(".", "_")] = s
    lines, seen = [], set()
    for rel in PINNED_R:
        kind = None
        for line in open(os.path.join(BASE, rel), encoding="utf-8"):
            m = re.search(r"class (\w+)", line)
            if m and m.group(1) != "R":
                kind = m.group(1)
            m = re.search(r"static (?:final )?int (\w+) = (0x[0-9A-Fa-f]+|\d+);", line)
            if m and kind and kind != "styleable":
                name, value = m.group(1), int(m.group(2), 0)
                if kind == "style":
                    name = styles.get(name, name)
                if (kind, name) not in seen:
                    seen.add((kind, name))
                    lines.append(f"{PACKAGE}:{kind}/{name} = 0x{value:08x}")
    path = os.path.join(TARGET, "stable-ids.txt")
    open(path, "w").write("\n".join(lines) + "\n")
    return path


def main():
    compile_cp = open(os.path.join(TARGET, "compile.classpath")).read().strip().split(os.pathsep)
    test_cp = open(os.path.join(TARGET, "test.classpath")).read().strip().split(os.pathsep)
    classes, test_classes = os.path.join(TARGET, "classes"), os.path.join(TARGET, "test-classes")
    libraries = []
    for path in test_cp:
        if path.endswith(".aar"):
            libraries.append(unpack(path, classes if path in compile_cp else test_classes))
    flat = os.path.join(TARGET, "flat")
    os.makedirs(flat, exist_ok=True)
    inputs, packages = [], []
    for home in libraries:
        res = os.path.join(home, "res")
        package = manifest_package(home)
        if package and package != PACKAGE and package not in packages:
            packages.append(package)
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(flat, os.path.basename(home) + ".flata")
        if not os.path.exists(out):
            run("aapt2", "compile", "--dir", res, "-o", out)
        inputs.append(out)
    if os.path.isdir(RES) and os.listdir(RES):
        app = os.path.join(flat, "app.flata")
        run("aapt2", "compile", "--dir", RES, "-o", app)
        inputs.append(app)
    platform = os.path.join(TARGET, "platform", os.listdir(os.path.join(TARGET, "platform"))[0])
    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt2", "link", "-I", platform_apk(platform), "--manifest", MANIFEST, "--auto-add-overlay",
           "--min-sdk-version", "24", "--target-sdk-version", "34", "--java", gen,
           "--custom-package", PACKAGE, "-o", apk,
           "--stable-ids", stable_ids([RES] + [os.path.join(h, "res") for h in libraries])]
    # R packages that the SDK's sources import and no AAR brings
    packages += ["io.gallero.sdk.barcode", "io.gallero.sdk.ui.barcode", "io.gallero.sdk.base", "io.gallero.sdk.ui.base"]
    cmd += ["--extra-packages", ":".join(packages)]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for i in inputs:
        cmd += ["-R", i]
    run(*cmd)
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write(f"android_resource_apk={apk}\n")
        out.write(f"android_merged_manifest={MANIFEST}\n")
        out.write(f"android_merged_assets={assets}\n")
        out.write(f"android_custom_package={PACKAGE}\n")


main()
