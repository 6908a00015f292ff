#!/usr/bin/env bash
# Explodes the AARs, puts their classes on the class path, and compiles the Android resources with
# Debian's aapt (v1). Called by exec-maven-plugin in generate-sources.
# Args: <basedir> <build dir> <app package> <framework-res.apk> <jar tool>
set -euo pipefail
BASE=$1; TARGET=$2; APP_PKG=$3; FRAMEWORK=$4; JAR=$5
AARS=$TARGET/aars                 # exploded AARs, one folder each
GEN=$TARGET/generated-sources/r   # R.java for the app and the library packages
mkdir -p "$AARS" "$GEN" "$TARGET/classes" "$TARGET/test-classes"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# AAR values XML is written for aapt2; rewrite the bits aapt v1 rejects.
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  # aapt2 takes a forward reference to an id that a later view declares; aapt v1 wants @+id there
  find "$1" -path '*/layout*/*.xml' -type f -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

explode() {  # $1 = folder of .aar files, $2 = class output folder
  local src=$1 out=$2 f name d
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    # the test scope lists the main AARs too: handle only the test-only ones there
    if [ "$out" != "$TARGET/classes" ] && [ -e "$TARGET/aar-files/main/$name.aar" ]; then continue; fi
    d=$AARS/$name
    if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && "$JAR" xf "$f")
      sanitize_res "$d/res"
      touch "$d/.stamp"
    fi
    # classes.jar and any bundled libs/*.jar go straight into the class output
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && "$JAR" xf "$j" && rm -rf META-INF/MANIFEST.MF)
    done
    echo "$name" >> "$TARGET/aars.$(basename "$src").list"
  done
}
rm -f "$TARGET"/aars.*.list
touch "$TARGET/aars.main.list"
explode "$TARGET/aar-files/main" "$TARGET/classes"
explode "$TARGET/aar-files/test" "$TARGET/test-classes"
# SmartRefreshLayout 2.0.x is built against the old support library: point it at AndroidX.
[ -d "$TARGET/classes/com/scwang" ] && "${JAR%/jar}/java" "$BASE/tools/Jetify.java" "$TARGET/classes/com/scwang"

# -S order = overlay priority: the app's res first, then the libraries.
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
while read -r name; do
  d=$AARS/$name
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # every library with resources reads R.attr/R.styleable/... of its own package
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; }; then PKGS+=("$p"); fi
  fi
done < "$TARGET/aars.main.list"
# R classes the app's code imports from libraries that are not here (Mintegral's, for its colour and ids)
PKGS+=(com.mbridge.msdk)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

mkdir -p "$TARGET/android"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  --output-text-symbols "$TARGET/android" \
  -F "$TARGET/android/resources.ap_"

# R2: ButterKnife's library-module R, read by Seventeen_VideoCallActivity: the app's ids, as final ints.
R=$GEN/${APP_PKG//.//}/R.java
{ echo "package $APP_PKG;"; echo "public final class R2 {"
  sed -n '/public static final class id {/,/^    }/p' "$R"; echo "}"; } > "$(dirname "$R")/R2.java"

# copy-dependencies never empties its output folder: drop it so that a version change
# cannot leave a stale AAR behind (it is copied again on every build).
rm -rf "$TARGET/aar-files"
