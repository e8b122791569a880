#!/usr/bin/env python3
"""Dev helper: rewrites the pom's exclusion list to the files that don't compile yet. Compiles with javac
(class path in the file given as $CP, R sources in $RGEN), drops every file javac names in an error,
repeats until the rest compiles. usage: CP=... RGEN=... tools/update-excludes.py"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
cp = open(os.environ["CP"]).read().strip()
m2 = os.path.expanduser("~/.m2/repository/com/github/bumptech/glide")
proc = f"{m2}/compiler/4.11.0/compiler-4.11.0.jar:{m2}/annotations/4.11.0/annotations-4.11.0.jar"
files = []
for d in ("src/main/java", "stubs/java", os.environ["RGEN"]):
    for dp, _, fs in os.walk(d):
        files += [os.path.join(dp, f) for f in fs if f.endswith(".java")]
keep_always = [f for f in files if not f.startswith("src/main/java/")]
excluded = set(x.strip() for x in open(sys.argv[1])) if len(sys.argv) > 1 else set()
while True:
    todo = [f for f in files if f not in excluded]
    with tempfile.TemporaryDirectory() as t:
        open(f"{t}/files", "w").write("\n".join(todo))
        p = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8", "--release", "17",
                            "-proc:full", "-processorpath", proc, "-cp", cp, "-d", f"{t}/c", "-s", f"{t}/g", f"@{t}/files"],
                           capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error:", p.stdout + p.stderr, re.M))
    bad = {os.path.relpath(b, root) if os.path.isabs(b) else b for b in bad}
    bad = {b for b in bad if b.startswith("src/main/java/")}
    print(f"{len(todo)} files, {len(bad)} with errors", file=sys.stderr)
    if p.returncode == 0:
        break
    if not bad:
        sys.stderr.write((p.stdout + p.stderr)[-3000:])
        sys.exit(1)
    excluded |= bad
pom = open("pom.xml").read()
lines = "".join(f"            <exclude>{e[len('src/main/java/'):]}</exclude>\n" for e in sorted(excluded))
pom = re.sub(r"(<!--EXCLUDES-->\n)(?:\s*<exclude>.*</exclude>\n)*", lambda m: m.group(1) + lines, pom)
open("pom.xml", "w").write(pom)
print(f"{len(excluded)} files excluded", file=sys.stderr)
