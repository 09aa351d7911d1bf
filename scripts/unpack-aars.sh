#!/usr/bin/env bash
# Maven puts no AAR on a class path: unzip each AAR that maven-dependency-plugin copied to target/aar-files
# into target/aars/<name>, jetify the few built against the support library, put its classes.jar (and libs/*.jar) into target/classes, and patch its res for
# Debian's aapt 1: the aapt2-only <id name="x"/> shorthand becomes <item type="id" name="x"/>, framework
# attributes lose the format that aapt 1 reads as a second definition, and layouts' forward @id
# references become @+id.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aars
classes=target/classes
mkdir -p "$out" "$classes"
for aar in target/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  case $name in arouter-api-*|refresh-*|rxbus-*) python3 scripts/classrewrite.py jetify "$dir/classes.jar" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$classes" -x "META-INF/MANIFEST.MF" || [ $? -le 11 ]; }
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 |
      xargs -0 -r sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:([^"]*)"/>#<attr name="android:\1"/>#g'
    find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
  touch "$dir/.done"
done
