#!/usr/bin/env bash
# Called by the build (pom.xml) with the folder that copy-dependencies filled, one subfolder per
# scope: unpacks each AAR, makes R and target/resources.ap_ with aapt from the app's and the
# compile AARs' resources, and puts the AARs' classes in target/classes or target/test-classes.
set -euo pipefail
aars=$1
res=() packages=()
for aar in "$aars"/*/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  out=target/classes
  case $aar in "$aars"/test/*) out=target/test-classes ;; esac
  mkdir -p $out && unzip -qo "$dir/classes.jar" -d $out -x 'META-INF/*'
  if [ $out = target/classes ]; then
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
