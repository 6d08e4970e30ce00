#!/usr/bin/env bash
# Makes R.java and target/resources.ap_ with Debian's aapt from the app's resources and those of
# each served AAR, and unpacks each AAR's classes into target/classes (Robolectric's test monitor
# into target/test-classes, where Maven leaves it off otherwise).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar
res=() pkgs=()
for aar in $t/aars/*.aar; do
  [ -e "$aar" ] || continue
  d=$t/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "../../../$aar")
    if [ -d "$d/res" ]; then
      # Debian's aapt knows API 29's attributes only
      grep -rl 'android:lStar' "$d/res" | xargs -r sed -i '/android:lStar/d' || true
      grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' || true
    fi
    dest=$t/classes; case "$aar" in *monitor*) dest=$t/test-classes;; esac
    [ -f "$d/classes.jar" ] && (cd "$dest" && jar xf "../../$d/classes.jar")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${extra[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
