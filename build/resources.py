#!/usr/bin/env python3
"""Unpacks the AARs and links the resources with Debian's aapt (run by Maven in generate-sources).

Each AAR's classes.jar goes to target/classes (test-scope ones to target/test-classes), its res/
is linked beside src/main/res, and R.java is written for the app, com.synero.dropdownmenu and
each library package. Robolectric reads the linked resources.ap_ through test_config.properties.
"""
import glob, os, re, subprocess, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"


def unzip(path, dest, names=None):
    with zipfile.ZipFile(path) as z:
        for n in z.namelist():
            if names is None or n.startswith(names):
                z.extract(n, dest)


main_aars = {os.path.basename(p) for p in glob.glob(os.path.join(target, "aar", "*.aar"))}
res_dirs, packages = [], ["com.synero.dropdownmenu"]
for folder, out in (("aar", "classes"), ("aar-test", "test-classes")):
    for aar in sorted(glob.glob(os.path.join(target, folder, "*.aar"))):
        name = os.path.basename(aar)
        if folder == "aar-test" and name in main_aars:
            continue
        dest = os.path.join(target, "aar-unpacked", name[:-4])
        if not os.path.isdir(dest):
            unzip(aar, dest)
        jar = os.path.join(dest, "classes.jar")
        if os.path.exists(jar):
            unzip(jar, os.path.join(target, out))
        if folder == "aar":
            res = os.path.join(dest, "res")
            if os.path.isdir(res) and os.listdir(res):
                res_dirs.append(res)
            manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

r_dir = os.path.join(target, "generated-sources", "r")
os.makedirs(r_dir, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
       "-S", os.path.join(root, "src", "main", "res")]
for res in res_dirs:
    cmd += ["-S", res]
assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "--extra-packages", ":".join(sorted(set(packages))),
        "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_merged_manifest=%s\n" % os.path.join(root, "src", "main", "AndroidManifest.xml"))
    f.write("android_custom_package=com.synero.housingsecurity\n")
    if os.path.isdir(assets):
        f.write("android_merged_assets=%s\n" % assets)
