#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths and compiles the app's
# resources with theirs into R and target/resources.ap_ (see README: Debian's aapt).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
unpack() { # $1 folder of AAR subfolders, $2 classes folder
  mkdir -p "$2"
  for a in "$1"/*/*.aar; do
    [ -e "$a" ] || continue
    d=$(dirname "$a")
    (cd "$d" && jar xf "$(basename "$a")")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j")
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack $t/aar $t/classes
unpack $t/aar-test $t/test-classes
args=() pkgs=()
for d in $t/aar/*/; do
  [ -d "$d/res" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_
