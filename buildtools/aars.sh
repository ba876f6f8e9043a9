#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}:
#  - classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes),
#    keeping META-INF (the *.kotlin_module files) except MANIFEST.MF;
#  - res/ into target/aar-res/<aar>/ with the three fixes Debian's aapt (v1) needs;
#  - target/aar-res/packages.txt: "<dir> <package>" of each AAR that has resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-res" "$T/aar-tmp"
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-res" "$T/aar-tmp"
: > "$T/aar-res/packages.txt"

unpack_jars() { # aar dest
  local tmp="$T/aar-tmp/jars"
  rm -rf "$tmp"; mkdir -p "$tmp"
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$2" 2>&1 \
      | { grep -v '^caution: excluded filename not matched' >&2 || true; }
  done
}

fix_res() { # res dir of one AAR (a copy)
  local res="$1"
  # 1. aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
  # 2. no format= on android: attrs
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;
    s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;'
  # 3. pre-declare every id name the library uses, so @id/x may come before another file's @+id/x
  local declared used
  declared=$(grep -rhoE '<item[^>]*type="id"[^>]*>' "$res" 2>/dev/null | grep -oE 'name="[^"]+"' | cut -d'"' -f2 | sort -u || true)
  used=$(grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$res" 2>/dev/null | sed -E 's/@\+?id\///' | sort -u || true)
  mkdir -p "$res/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    comm -13 <(echo "$declared") <(echo "$used") | sed '/^$/d; s/.*/  <item type="id" name="&"\/>/'
    echo '</resources>'
  } > "$res/values/zz_predeclared_ids.xml"
}

for aar in "$T"/aars/main/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  unpack_jars "$aar" "$T/classes"
  if [ "$(unzip -Z1 "$aar" | grep -c '^res/.*[^/]$' || true)" -gt 0 ]; then
    mkdir -p "$T/aar-tmp/$name"
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$T/aar-tmp/$name"
    pkg=$(grep -oE 'package="[^"]+"' "$T/aar-tmp/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    mv "$T/aar-tmp/$name/res" "$T/aar-res/$name"
    fix_res "$T/aar-res/$name"
    echo "$name $pkg" >> "$T/aar-res/packages.txt"
  fi
done

for aar in "$T"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$T/aars/main/$(basename "$aar")" ] && continue
  unpack_jars "$aar" "$T/test-classes"
done
rm -rf "$T/aar-tmp"
echo "aars.sh: $(ls "$T"/aars/main/*.aar | wc -l) AARs unpacked, $(wc -l < "$T/aar-res/packages.txt") with resources"
