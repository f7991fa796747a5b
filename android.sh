#!/bin/bash
# Run by Maven with the AARs: unpacks them into target/classes, links all resources with aapt
# into target/app.apk and compiles the R classes, the app's as com.sydato.android.R.
set -e
aar=target/aar; gen=target/generated-sources/r
rm -rf $aar $gen; mkdir -p $aar $gen target/classes
res=(); pkgs=()
for f in "$@"; do
  d=$aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] || continue
  # aapt1 takes ids only as <item type="id">
  find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' {} +
  res+=(-S "$d/res")
  pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2))
done
aapt p -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk -m -J $gen \
  --custom-package com.sydato.android --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -d target/classes $(find $gen -name '*.java')
