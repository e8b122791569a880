#!/usr/bin/env bash
# Puts the classes of every AAR in the dependency closure on Maven's class path: Maven reads no AAR, and
# many AAR POMs name AAR dependencies without a type. For each AAR of the closure this installs its
# classes.jar (with any libs/*.jar merged in) into the local repository as the jar of the same
# coordinates, beside the .aar (where tools/resources.py finds its res/), and drops <type>aar</type>
# from its POM. Run before Maven; a second run only checks.
set -euo pipefail
cd "$(dirname "$0")/.."
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
WORK=target/aar-setup
mkdir -p "$WORK"
DEP=org.apache.maven.plugins:maven-dependency-plugin:3.8.1

# 1. every g:a:v of the closure, conflict losers included (reads POMs only)
mvn -q -B $DEP:tree -Dverbose -DoutputFile="$PWD/$WORK/tree.txt" >/dev/null

python3 - "$REPO" "$WORK" <<'EOF'
import os, re, sys, zipfile, io
repo, work = sys.argv[1], sys.argv[2]
gavs = set()
for line in open(os.path.join(work, "tree.txt")):
    for m in re.finditer(r"([\w.\-]+):([\w.\-]+):(?:aar|jar|pom|bundle):([\w.\-]+)", line):
        gavs.add(m.groups())
    for m in re.finditer(r"conflict with ([\w.\-]+)\)", line):
        pass
    m = re.search(r"([\w.\-]+):([\w.\-]+):[\w]+:([\w.\-]+):\w+ - omitted for conflict with ([\w.\-]+)", line)
    if m:
        gavs.add((m.group(1), m.group(2), m.group(4)))
def base(g, a, v):
    return os.path.join(repo, g.replace(".", "/"), a, v, f"{a}-{v}")
aars = []
for g, a, v in sorted(gavs):
    pom = base(g, a, v) + ".pom"
    if os.path.exists(pom) and re.search(r"<packaging>\s*aar\s*</packaging>", open(pom, encoding="utf-8", errors="replace").read()):
        aars.append((g, a, v))
with open(os.path.join(work, "aars.txt"), "w") as f:
    for g, a, v in aars:
        f.write(f"{g}:{a}:{v}\n")
EOF

# 2. fetch the AARs that are not there yet (one Maven run)
items=""
while IFS=: read -r g a v; do
  f="$REPO/${g//.//}/$a/$v/$a-$v.aar"
  [ -f "$f" ] || items="$items<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type></artifactItem>"
done < "$WORK/aars.txt"
if [ -n "$items" ]; then
  cat > "$WORK/fetch-pom.xml" <<EOF
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>aar-fetch</artifactId><version>1</version><packaging>pom</packaging>
<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId>
<version>3.8.1</version><configuration><outputDirectory>\${project.build.directory}/aars</outputDirectory>
<artifactItems>$items</artifactItems></configuration></plugin></plugins></build></project>
EOF
  mvn -q -B -f "$WORK/fetch-pom.xml" $DEP:copy >/dev/null
fi

# 3. classes.jar (+ libs/*.jar) as the jar of the same coordinates; POM without <type>aar</type>
python3 - "$REPO" "$WORK" <<'EOF'
import os, re, sys, zipfile
repo, work = sys.argv[1], sys.argv[2]
for line in open(os.path.join(work, "aars.txt")):
    g, a, v = line.strip().split(":")
    d = os.path.join(repo, g.replace(".", "/"), a, v)
    aar, jar, pom = (os.path.join(d, f"{a}-{v}.{x}") for x in ("aar", "jar", "pom"))
    if not os.path.exists(jar):
        seen = set()
        with zipfile.ZipFile(aar) as z, zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
            inner = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for n in inner:
                import io
                with zipfile.ZipFile(io.BytesIO(z.read(n))) as cj:
                    for e in cj.infolist():
                        if e.filename in seen or e.is_dir():
                            continue
                        seen.add(e.filename)
                        out.writestr(e.filename, cj.read(e))
        os.replace(jar + ".tmp", jar)
    text = open(pom, encoding="utf-8").read()
    if "<type>aar</type>" in text:
        open(pom, "w", encoding="utf-8").write(text.replace("<type>aar</type>", ""))
    rr = os.path.join(d, "_remote.repositories")
    lines = open(rr).read().splitlines() if os.path.exists(rr) else []
    key = f"{a}-{v}.jar>="
    if key not in lines:
        open(rr, "a").write(key + "\n")
print(f"aar-setup: {sum(1 for _ in open(os.path.join(work, 'aars.txt')))} AARs on the class path")
EOF
