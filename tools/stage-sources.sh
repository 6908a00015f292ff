#!/usr/bin/env bash
# Copies src/main/java into the build's source folder, less the files tools/build-excludes.txt names
# (paths under src/main/java; shell globs allowed). Args: <basedir> <staged source folder>
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
grep -vE '^[[:space:]]*(#|$)' "$BASE/tools/build-excludes.txt" | while IFS= read -r p; do
  # shellcheck disable=SC2086
  rm -rf "$OUT"/$p
done
