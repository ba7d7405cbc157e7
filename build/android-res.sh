#!/usr/bin/env bash
# Explode the AARs that Maven copied, then build the app's binary resources with Debian's aapt
# (Android 10) and generate R.java for the app package and for every AAR package with resources.
#
# usage: android-res.sh <aar dir> <manifest> <app res dir> <R.java out dir> <resource apk out>
#   <aar dir>/files/*.aar -> <aar dir>/exploded/<name>/{classes.jar,libs/,res/,AndroidManifest.xml,R.txt}
#   the app's R.java     -> <R.java out dir>            (a source root: kapt and kotlinc read it)
#   every library R.java -> compiled into <aar dir>/r-classes (tens of MB of source that kapt would
#                           otherwise parse on every build)
# env:   ANDROID_FRAMEWORK_RES (default /usr/share/android-framework-res/framework-res.apk)
set -euo pipefail
aar_dir=$1 manifest=$2 app_res=$3 gen_dir=$4 apk=$5
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

exploded=$aar_dir/exploded
rm -rf "$exploded"; mkdir -p "$exploded"
for f in "$aar_dir"/files/*.aar; do
  [ -e "$f" ] || continue
  d=$exploded/$(basename "$f" .aar)
  mkdir -p "$d"
  # exit code 11: some of the name patterns matched nothing (an AAR without libs/ or res/)
  unzip -qq -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
done

# AAR resources are written for aapt2; rewrite the aapt2-only forms they use into what aapt (v1) takes:
#   values: <id name="x"/>                        -> <item type="id" name="x"/>
#   values: <attr format="..." name="android:x"/> -> <attr name="android:x"/>  (a framework attr can't be redefined)
#   others: attr="@id/x" (forward reference)      -> attr="@+id/x"
find "$exploded" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "$exploded" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

res_args=(-S "$app_res")          # left-most -S wins: app resources override library ones
packages=()
for lib in "$exploded"/*/; do
  lib=${lib%/}
  [ -d "$lib" ] || continue
  has_res=false
  if [ -d "$lib/res" ] && [ -n "$(find "$lib/res" -type f -print -quit)" ]; then
    res_args+=(-S "$lib/res"); has_res=true
  fi
  # a library needs an R class of its own when it has resources, or an R.txt that names any
  if $has_res || [ -s "$lib/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

all_r=$aar_dir/r-java
rm -rf "$all_r" "$gen_dir" "$aar_dir/r-classes"; mkdir -p "$all_r" "$gen_dir" "$aar_dir/r-classes" "$(dirname "$apk")"
echo "aapt: $(( ${#res_args[@]} / 2 )) resource dirs, R classes for $(printf '%s\n' "${packages[@]}" | sort -u | wc -l) library packages"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" -I "$framework" \
  -J "$all_r" -F "$apk" ${extra:+--extra-packages "$extra"}

app_pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
app_r=${app_pkg//.//}/R.java
mkdir -p "$gen_dir/$(dirname "$app_r")"
mv "$all_r/$app_r" "$gen_dir/$app_r"
lib_r=$(find "$all_r" -name R.java)
if [ -n "$lib_r" ]; then
  "${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -g:none -encoding UTF-8 --release 8 -d "$aar_dir/r-classes" $lib_r
fi
