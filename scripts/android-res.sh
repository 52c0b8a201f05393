#!/usr/bin/env bash
# Unpacks AAR dependencies, puts their classes on the Maven classpath (by unzipping them into
# target/classes resp. target/test-classes), compiles app + library resources with Debian's aapt (v1)
# against the API-29 framework-res.apk, generates R.java for the app and every library package, and writes
# Robolectric's com/android/tools/test_config.properties.  Needs: bash, unzip, perl, aapt.
#
# Inputs (environment, set by exec-maven-plugin in pom.xml):
#   BASEDIR            project base dir
#   BUILD_DIR          target dir
#   ANDROID_PACKAGE    app package (custom package for Robolectric)
#   AAPT               aapt executable (default: aapt)
#   FRAMEWORK_RES      framework-res.apk used as -I
#   MIN_SDK/TARGET_SDK
#   RES_EXCLUDES       space separated paths (relative to an unpacked aar) deleted before aapt runs
#   EXTRA_R_PACKAGES   space separated packages that get an R of the app's resources too
# Files written earlier by maven-dependency-plugin:build-classpath:
#   $BUILD_DIR/aar-main.txt  (compile+runtime scope .aar files, Maven resolution order)
#   $BUILD_DIR/aar-all.txt   (all scopes incl. test)
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${ANDROID_PACKAGE:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-34}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASEDIR/src/main/assets}
# e.g. "res/values-v31 res/color-v31" (escape hatch for resources that need a newer framework than API 29)
RES_EXCLUDES=${RES_EXCLUDES:-}
command -v unzip >/dev/null || { echo "android-res.sh: 'unzip' is required" >&2; exit 1; }
command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

AARS_DIR=$BUILD_DIR/aars
GEN_R=$BUILD_DIR/generated-sources/r
GEN_TEST_RES=$BUILD_DIR/generated-test-resources/robolectric
ASSETS_OUT=$BUILD_DIR/android/assets
RES_APK=$BUILD_DIR/android/resources.ap_
MAIN_CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes
mkdir -p "$AARS_DIR" "$GEN_R" "$GEN_TEST_RES/com/android/tools" "$ASSETS_OUT" "$MAIN_CLASSES" "$TEST_CLASSES"

unz() { # unz <zip> <dir> [unzip args...]
  local zip=$1 dir=$2; shift 2
  unzip -qqo "$zip" "$@" -d "$dir" || [ $? -eq 11 ]   # 11 = nothing left to extract (META-INF-only jar)
}

readlist() { # classpath file (':'-separated) -> one path per line
  [ -s "$1" ] || return 0
  tr ':' '\n' < "$1" | sed '/^$/d'
}

mapfile -t MAIN_AARS < <(readlist "$BUILD_DIR/aar-main.txt")
mapfile -t ALL_AARS < <(readlist "$BUILD_DIR/aar-all.txt")

# AAR resources are written for aapt2; rewrite the aapt2-only idioms that aapt (v1) rejects:
#  <id name="x"/>                           -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="float" name="android:alpha"/> inside declare-styleable -> drop the format
#                                           ("Attribute "android:alpha" has already been defined")
#  <dimen name="x">30%</dimen>            -> <item name="x" type="dimen" format="fraction">30%</item>
#                                           ("Fraction types not allowed")
#  layout forward references "@id/x" (x declared later with @+id) -> "@+id/x"
#                                           ("No resource found that matches the given name")
# and two for libraries built against API 31+ (androidx.core >= 1.7, material >= 1.13):
#  <attr name="android:lStar"/> in a declare-styleable (API 31 attr) -> local <attr name="android_lStar" format="float"/>
#     (aapt names the field R.styleable.ColorStateListItem_android_lStar either way, so androidx code still links;
#      the attribute is simply never set)     ("unable to find attribute android:lStar")
#  <macro name="m">v</macro> + "@macro/m" (aapt2-only) -> expand the macro text in place ("Found tag macro")
aapt1_compat() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
    s{<dimen(\s+name="[^"]*")\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item$1 type="dimen" format="fraction">$2</item>}g;
    s{<attr\b([^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]*"[^>]*)>}{<attr$1$2>}g;
    s{<attr\b([^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"([^>]*)>}{<attr$1$2>}g;
    s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;'
  find "$1/res" -name '*.xml' -print0 | perl -e '
    my %m; my @f = do { local $/ = "\0"; map { chomp; $_ } <STDIN> };
    for my $f (@f) { open my $h, "<", $f; local $/; my $t = <$h>; close $h;
      while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
    exit 0 unless %m;
    for my $f (@f) { open my $h, "<", $f; local $/; my $t = <$h>; close $h; my $o = $t;
      $t =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
      for (1..5) { $t =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
      if ($t ne $o) { open $h, ">", $f; print $h $t; close $h } }'
}

unpack_aar() { # unpack_aar <aar> -> prints dir
  local aar=$1 name dir
  name=$(basename "$aar" .aar)
  dir=$AARS_DIR/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ] || [ "$(cat "$dir/.unpacked")" != "$RES_EXCLUDES" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unz "$aar" "$dir"
    for pat in $RES_EXCLUDES; do (cd "$dir" && rm -rf $pat); done
    aapt1_compat "$dir"
    printf '%s' "$RES_EXCLUDES" > "$dir/.unpacked"; rm -f "$dir/.classes"
  fi
  echo "$dir"
}

classes_into() { # classes_into <aar-dir> <classes-dir>   (once per unpacked aar)
  local d=$1 out=$2 j
  [ -f "$d/.classes" ] && [ "$(cat "$d/.classes")" = "$out" ] && return 0
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    if unzip -Z1 "$j" 2>/dev/null | grep -q '^META-INF/'; then unz "$j" "$out" -x 'META-INF/*'; else unz "$j" "$out"; fi
  done
  printf '%s' "$out" > "$d/.classes"
}

RES_ARGS=(-S "$APP_RES")
EXTRA_PKGS=()
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$ASSETS_OUT/"

declare -A IS_MAIN=()
for aar in "${MAIN_AARS[@]}"; do
  IS_MAIN[$aar]=1
  d=$(unpack_aar "$aar")
  classes_into "$d" "$MAIN_CLASSES"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    # a library R that the project's own sources hold (androidx/lifecycle/runtime/R.java) is not generated again
    [ -n "$pkg" ] && [ "$pkg" != "$ANDROID_PACKAGE" ] && [ ! -f "$BASEDIR/src/main/java/${pkg//.//}/R.java" ] && EXTRA_PKGS+=("$pkg")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$ASSETS_OUT/"
done
# test-only AARs (e.g. androidx.test:monitor pulled in by Robolectric): classes only
for aar in "${ALL_AARS[@]}"; do
  [ -n "${IS_MAIN[$aar]:-}" ] && continue
  d=$(unpack_aar "$aar")
  classes_into "$d" "$TEST_CLASSES"
done

# packages whose R the aapt run makes too, for stand-ins whose resources live in the app (com.applovin.sdk)
EXTRA_PKGS+=(${EXTRA_R_PACKAGES:-})
EXTRA=$(printf '%s\n' "${EXTRA_PKGS[@]}" | awk '!seen[$0]++' | paste -sd: -)
mkdir -p "$(dirname "$RES_APK")"
AAPT_CMD=("$AAPT" package -f -m --auto-add-overlay
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK"
  -M "$MANIFEST" -I "$FRAMEWORK_RES"
  "${RES_ARGS[@]}" -A "$ASSETS_OUT"
  ${EXTRA:+--extra-packages "$EXTRA"}
  -J "$GEN_R" -F "$RES_APK")
printf '%q ' "${AAPT_CMD[@]}" > "$BUILD_DIR/android/aapt-command.txt"; echo >> "$BUILD_DIR/android/aapt-command.txt"

# skip aapt when nothing changed, so that R.java keeps its timestamp and javac stays incremental
STAMP=$BUILD_DIR/android/.aapt-inputs
SIG=$( { cat "$BUILD_DIR/android/aapt-command.txt"; echo "$RES_EXCLUDES";
         find "$APP_RES" "$MANIFEST" "$ASSETS_OUT" -type f -printf '%p %T@ %s\n' 2>/dev/null | sort; } | md5sum)
if [ -f "$RES_APK" ] && [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$SIG" ]; then
  :  # resources up to date
else
  rm -rf "$GEN_R"; mkdir -p "$GEN_R"
  "${AAPT_CMD[@]}"
  # aapt's R.java files are ~80% javadoc (styleable docs); strip it, javac gets ~5x less to parse
  find "$GEN_R" -name R.java -print0 | xargs -0 -r perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'
  echo "$SIG" > "$STAMP"
fi

cat > "$GEN_TEST_RES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS_OUT
android_resource_apk=$RES_APK
android_custom_package=$ANDROID_PACKAGE
PROPS
