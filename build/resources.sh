#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin) after it has copied the AARs of the dependencies:
# unpacks their classes where kotlinc, javac and surefire see them, links their resources with the
# app's through Debian's aapt2 into the resource APK that Robolectric loads, and writes the R
# classes of the libraries. The two kept R classes stay the source of their ids: the build fails
# when a linked id differs from them.
set -euo pipefail
aar=$1 classes=$2 test_classes=$3
kept="src/main/java/com/quadalor/cattranslator/R.java src/main/java/androidx/navigation/common/R.java"
rm -rf "$aar/x" "$aar/flat" "$aar/r" "$aar/lstar"
mkdir -p "$aar/x" "$aar/flat" "$aar/r" "$aar/lstar/res/values" "$classes" "$test_classes"

# Each AAR: its classes.jar and libs/*.jar go into the class folder of its scope.
unpack() {
  for f in "$aar/$1"/*.aar; do
    d="$aar/x/$1/$(basename "$f" .aar)"
    mkdir -p "$d" && (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
    done
  done
}
unpack main "$classes"
unpack test "$test_classes"

# The libraries' resources as overlays, the app's last; an R class for every library package.
overlays=() packages=()
for d in "$aar"/x/main/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$aar/flat/$name.zip"
    overlays+=(-R "$aar/flat/$name.zip")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -s "$d/R.txt" ] && [ "$package" != androidx.navigation.common ]; then packages+=("$package"); fi
done
aapt2 compile --dir src/main/res -o "$aar/flat/app.zip"

# Debian's framework is API 29; core declares android:lStar, which came with API 31.
echo '<manifest package="android"/>' > "$aar/lstar/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > "$aar/lstar/res/values/lstar.xml"
aapt package -f -x -M "$aar/lstar/AndroidManifest.xml" -S "$aar/lstar/res" -F "$aar/lstar.apk" > /dev/null

# "type.name=value" for every int field of an R class.
fields() {
  awk '/class [A-Za-z_]+ *\{/ { match($0, /class [A-Za-z_]+/); t = substr($0, RSTART + 6, RLENGTH - 6) }
       /static final int [A-Za-z0-9_]+ *= *[0-9]/ { s = $0; sub(/.*static final int /, "", s); gsub(/[ ;]/, "", s); print t "." s }' "$@"
}
# The kept ids, pinned; style names have dots where R has "_".
fields $kept | awk -F '[.=]' '$1 != "styleable" { n = $2; if ($1 == "style") gsub(/_/, ".", n)
  print "com.quadalor.cattranslator:" $1 "/" n " = " $3 }' > "$aar/stable-ids.txt"

aapt2 link -o "$aar/resources.ap_" --manifest src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -I "$aar/lstar.apk" \
  "${overlays[@]}" -R "$aar/flat/app.zip" --auto-add-overlay -A src/main/assets \
  --stable-ids "$aar/stable-ids.txt" --java "$aar/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"

built="$aar/r/com/quadalor/cattranslator/R.java"
awk -F= 'NR == FNR { id[$1] = $2; next } ($1 in id) && id[$1] != $2 { print "kept R: " $0 ", linked: " id[$1]; bad = 1 }
         END { exit bad }' <(fields "$built") <(fields $kept)
rm "$built"
