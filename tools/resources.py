#!/usr/bin/env python3
"""The resource step: aapt2 compiles the libraries' res/ and src/main/res, links them against Debian's
framework-res.apk with src/main/AndroidManifest.xml, writes R for the app and for each library package
whose classes use their R, the resource APK, and the test_config.properties that Robolectric reads.

usage: resources.py RUNTIME_CLASSPATH_FILE TARGET_DIR
"""
import hashlib, os, re, subprocess, sys, zipfile

AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
GIVEN_R = {"androidx.cardview"}  # src/main/java/androidx/cardview/R.java of the first commit; public.xml pins its ids


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("aapt2 failed: " + " ".join(cmd[:2]))


def main():
    cp_file, target = sys.argv[1], os.path.abspath(sys.argv[2])
    work = os.environ.get("RES_WORK") or os.path.join(target, "res-work")
    os.makedirs(work, exist_ok=True)
    jars = [j for j in open(cp_file).read().strip().split(os.pathsep) if j]
    packages, lib_zips = [], []
    for jar in reversed(jars):  # deeper dependencies first: later -R files override earlier ones
        aar = jar[:-4] + ".aar"
        if not os.path.exists(aar):
            continue
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not res:
                continue
            key = hashlib.sha1(aar.encode()).hexdigest()[:10]
            out_zip = os.path.join(work, f"{package}-{key}.zip")
            if not os.path.exists(out_zip):
                res_dir = os.path.join(work, f"{package}-{key}-{os.getpid()}")
                for n in res:
                    z.extract(n, res_dir)
                run(AAPT2, "compile", "--legacy", "--dir", os.path.join(res_dir, "res"), "-o", out_zip + ".tmp")
                os.replace(out_zip + ".tmp", out_zip)
        lib_zips.append(out_zip)
        with zipfile.ZipFile(jar) as j:
            needle = (package.replace(".", "/") + "/R$").encode()
            if package not in GIVEN_R and any(needle in j.read(n) for n in j.namelist() if n.endswith(".class")):
                packages.append(package)
    app_zip = os.path.join(work, "app.zip")
    run(AAPT2, "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app_zip)
    gen = os.path.join(target, "generated-sources", "r")
    apk = os.path.join(target, "resources.ap_")
    cmd = [AAPT2, "link", "-o", apk, "-I", FRAMEWORK, "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "--auto-add-overlay", "--java", gen, "--extra-packages", ":".join(sorted(set(packages)))]
    for z in lib_zips:
        cmd += ["-R", z]
    cmd += ["-R", app_zip]
    run(*cmd)
    assets = os.path.join(target, "assets")
    os.makedirs(assets, exist_ok=True)
    conf_dir = os.path.join(target, "test-config", "com", "android", "tools")
    os.makedirs(conf_dir, exist_ok=True)
    with open(os.path.join(conf_dir, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
                f"android_merged_assets={assets}\n"
                f"android_resource_apk={apk}\n"
                "android_custom_package=app.dft.vanchuyen\n")


if __name__ == "__main__":
    main()
