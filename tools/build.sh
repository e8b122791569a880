#!/usr/bin/env bash
# The build: puts the AARs' classes on Maven's class path, then runs Maven (default goal: test).
# Any arguments are Maven's: tools/build.sh test, tools/build.sh -Pstart ...
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/aar-setup.sh
mvn -B "${@:-test}"
