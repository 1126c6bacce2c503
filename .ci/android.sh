#!/usr/bin/env bash
# Run by the build in generate-sources.  Unpacks each AAR that Maven copied under target/aar, puts its
# classes on the class path (main AARs into target/classes, test ones into target/test-classes), and makes
# R (target/generated-sources/r) and the resource apk (target/resources.ap_) with Debian's aapt over
# src/main/res and the AARs' non-empty res.  Argument: the build folder.
set -euo pipefail
target=$1
unpack() { # $1 AAR folder, $2 class folder
  mkdir -p "$2"
  for aar in $(find "$1" -name '*.aar' | sort); do
    dir=${aar%.aar}
    [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*' -d "$2"; fi
    done
  done
}
unpack "$target/aar/main" "$target/classes"
if [ -d "$target/aar/test" ]; then unpack "$target/aar/test" "$target/test-classes"; fi
args=() pkgs=()
for manifest in $(find "$target/aar/main" -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  grep -qx "${dir#$target/aar/main/}" .ci/res-left-out 2>/dev/null && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)")
  fi
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  ${extra:+--extra-packages "$extra"} -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
