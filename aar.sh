#!/usr/bin/env bash
# Build step that Maven calls: unpacks the AARs that Maven copied to target/aar (the support
# library's classes into target/classes, Robolectric's androidx.test ones into target/test-classes),
# then compiles their resources with the app's into target/app.apk, with an R class for each package.
set -eu
cd "$(dirname "$0")/target"
rm -rf aar-x && mkdir -p aar-x classes test-classes generated-sources/r
res=(-S ../src/main/res)
packages=
for aar in aar/*.aar; do
  x=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$x"
  case "$x" in *androidx.test*) to=test-classes ;; *) to=classes ;; esac
  [ ! -f "$x/classes.jar" ] || unzip -qo "$x/classes.jar" -d "$to"
  [ ! -d "$x/res" ] || res+=(-S "$x/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.apk \
  --extra-packages "${packages#:}"
