#!/bin/bash
# android-prep.sh -- run by Maven (exec-maven-plugin, generate-sources phase).
#
# Inputs (all paths absolute):
#   $1  project basedir
#   $2  build directory (target/)
#   $3  extra R packages of our own, colon separated (may be empty), e.g. com.example.lib
# Expects Maven (maven-dependency-plugin copy-dependencies) to have copied
#   target/aar/main/*.aar   AARs in compile+runtime scope
#   target/aar/all/*.aar    AARs in every scope (adds the test-only ones)
# Produces
#   target/classes/...                  classes.jar (+ libs/*.jar) of every main AAR, unpacked
#   target/test-classes/...             classes of test-only AARs (androidx.test:monitor, ...)
#   target/generated-sources/aapt/...   R.java: full R (every symbol) for the manifest package and our extra
#                                       packages (aapt --extra-packages), and for each AAR package an R holding
#                                       the symbols of that AAR's R.txt with the ids aapt assigned
#   target/aapt/resources.ap_           resource APK (manifest + resources.arsc + compiled xml) for Robolectric
#   target/aapt/R.txt                   symbol table of the whole app (all packages share these ids)
# Needs: aapt + android-framework-res (Debian), unzip (falls back to the JDK's jar), perl (perl-base).
set -euo pipefail

BASEDIR=$1
TARGET=$2
EXTRA_OWN_PKGS=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

UNPACKED=$TARGET/aar/unpacked
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/aapt
mkdir -p "$UNPACKED" "$GEN" "$OUT" "$TARGET/classes" "$TARGET/test-classes"

command -v "$AAPT" >/dev/null || { echo "android-prep: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

unzip_to() { # unzip_to ARCHIVE DIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); fi
}

# ---- framework attribute names known to this aapt's framework-res (API 29) ----
FW_ATTRS=$OUT/framework-attrs.txt
if [ ! -s "$FW_ATTRS" ] || [ "$FRAMEWORK" -nt "$FW_ATTRS" ]; then
  "$AAPT" dump resources "$FRAMEWORK" 2>/dev/null \
    | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*#\1#p' | sort -u > "$FW_ATTRS"
fi

# ---- 0. an empty libsqlcipher.so, so that System.loadLibrary("sqlcipher") succeeds on the JVM (surefire's
#      java.library.path); the SQLCipher classes themselves are a stand-in in stubs/ ----
mkdir -p "$TARGET/native"
[ -f "$TARGET/native/libsqlcipher.so" ] || gcc -shared -fPIC -o "$TARGET/native/libsqlcipher.so" -x c /dev/null

# ---- 1. unpack AARs, put their classes on the class paths ----
declare -A IS_MAIN=()
for f in "$TARGET"/aar/main/*.aar; do [ -e "$f" ] && IS_MAIN[$(basename "$f" .aar)]=1; done
AAR_DIRS=()
for f in "$TARGET"/aar/all/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar)
  d=$UNPACKED/$name
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"; unzip_to "$f" "$d"
    if [ -d "$d/res" ]; then
      # resources for API levels this framework-res (API 29) cannot describe: dropped, as on an API 29 device
      find "$d/res" -mindepth 1 -maxdepth 1 -type d | { grep -E -- '-v(3[0-9]|[4-9][0-9])(-|$)' || true; } | xargs -r rm -rf
      # make aapt2-era resources digestible for aapt (Android 10):
      #  - <id name=x/>                      -> <item type="id" name=x/>
      #  - <attr name="android:x" format=..> -> no format (formats of framework attrs are the framework's)
      #  - <dimen>30%</dimen>                -> <item type="dimen" format="fraction">
      #  - @macro/x (aapt2 macros)           -> the macro's value; <macro> elements dropped
      #  - android:x attributes unknown to API 29 (android:lStar, ...): styleable entries renamed to a
      #    local attr "android_x" (so R.styleable.Foo_android_x still exists), style items and XML
      #    attributes dropped
      #  - "@id/x" in layouts               -> "@+id/x" (aapt does not accept forward references)
      find "$d/res" -name '*.xml' -print0 | FW_ATTRS="$FW_ATTRS" COMPAT="$d/compat-attrs.txt" xargs -0 perl -0777 -i -e '
        BEGIN { open(my $fh, "<", $ENV{FW_ATTRS}) or die; local $/ = "\n"; while (<$fh>) { chomp; $fw{$_} = 1 } close $fh; }
        my @files = @ARGV; my %macro; my %new;
        for my $f (@files) { next unless $f =~ m{/values[^/]*/[^/]+\.xml$}; open(my $h, "<", $f) or die; local $/; my $s = <$h>;
          while ($s =~ m{<macro\s+name="([^"]+)"\s*>\s*(.*?)\s*</macro>}gs) { $macro{$1} = $2 } }
        for my $f (@files) {
          open(my $h, "<", $f) or die; local $/; my $s = <$h>; close $h; my $o = $s;
          $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge;
          if ($f =~ m{/values[^/]*/[^/]+\.xml$}) {
            $s =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
            $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
            $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
            $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
            $s =~ s{<attr\s+name="android:([A-Za-z0-9_]+)"([^>]*?)(/?)>}{
              my ($n, $rest, $sl) = ($1, $2, $3);
              if ($fw{$n}) { $rest =~ s/\s*format="[^"]*"//; "<attr name=\"android:$n\"$rest$sl>" }
              else { $new{$n} = 1; "<attr name=\"android_$n\"$sl>" } }ge;
            $s =~ s{<attr\s+format="[^"]*"\s+name="android:([A-Za-z0-9_]+)"}{$fw{$1} ? "<attr name=\"android:$1\"" : do { $new{$1} = 1; "<attr name=\"android_$1\"" }}ge;
            $s =~ s{\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>}{$fw{$1} ? $& : ""}ge;
            $s =~ s{\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*/>}{$fw{$1} ? $& : ""}ge;
          } else {
            $s =~ s{\s+android:([A-Za-z0-9_]+)\s*=\s*"[^"]*"}{$fw{$1} ? $& : ""}ge;
            $s =~ s{"\@id/}{"\@+id/}g if $f =~ m{/layout[^/]*/};
          }
          if ($s ne $o) { open(my $w, ">", $f) or die; print $w $s; close $w; }
        }
        if (%new) { open(my $c, ">>", $ENV{COMPAT}) or die; print $c "$_\n" for sort keys %new; close $c; }
      '
    fi
    touch "$d/.stamp"
  fi
  # classes: main AARs -> target/classes (on every compile and test class path, first entry),
  # test-only AARs (androidx.test:monitor, ...) -> target/test-classes. Always re-extracted (fast, keeps zip times).
  if [ -n "${IS_MAIN[$name]:-}" ]; then dest=$TARGET/classes; else dest=$TARGET/test-classes; fi
  [ -f "$d/classes.jar" ] && unzip_to "$d/classes.jar" "$dest"
  for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip_to "$j" "$dest"; done
  AAR_DIRS+=("$d")
done
rm -rf "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"

# ---- 2. aapt: app R.java (+ our extra packages) and the resource apk ----
RES_ARGS=(-S "$APP_RES")
FULL_R_PKGS=()          # AARs without R.txt get a full R from aapt
LIB_R=()                # "package<TAB>R.txt" of AARs whose R.txt lists symbols
for d in "${AAR_DIRS[@]}"; do
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  [ -n "$p" ] || continue
  if [ -s "$d/R.txt" ]; then LIB_R+=("$p"$'\t'"$d/R.txt")
  elif [ -d "$d/res" ] && [ ! -f "$d/R.txt" ]; then FULL_R_PKGS+=("$p"); fi
done
# local attrs standing in for framework attrs this framework-res lacks (android:lStar -> attr/android_lStar)
COMPAT_RES=$OUT/compat-res
rm -rf "$COMPAT_RES"; mkdir -p "$COMPAT_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { cat "$UNPACKED"/*/compat-attrs.txt 2>/dev/null || true; } | sort -u | while read -r n; do
    [ -n "$n" ] && echo "  <attr name=\"android_$n\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"
  done
  echo '</resources>'
} > "$COMPAT_RES/values/compat_attrs.xml"
RES_ARGS+=(-S "$COMPAT_RES")
[ -n "$EXTRA_OWN_PKGS" ] && FULL_R_PKGS+=(${EXTRA_OWN_PKGS//:/ })
EXTRA=$( ( [ ${#FULL_R_PKGS[@]} -gt 0 ] && printf '%s\n' "${FULL_R_PKGS[@]}" ) | sort -u | paste -sd: -)
ASSET_ARGS=(); [ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
for d in "${AAR_DIRS[@]}"; do [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets"); done

# aapt gets a copy of the manifest without android:* attributes that API 29 does not know
# (android:dataExtractionRules, android:enableOnBackInvokedCallback, ...); Robolectric reads the original.
AAPT_MANIFEST=$OUT/AndroidManifest.xml
FW_ATTRS="$FW_ATTRS" perl -0777 -pe '
  BEGIN { open(my $fh, "<", $ENV{FW_ATTRS}) or die; local $/ = "\n"; while (<$fh>) { chomp; $fw{$_} = 1 } close $fh; }
  s{\s+android:([A-Za-z0-9_]+)\s*=\s*"[^"]*"}{ $fw{$1} ? $& : do { print STDERR "android-prep: manifest attribute android:$1 unknown to API 29 aapt, left out of the resource apk\n"; "" } }ge;
' "$MANIFEST" > "$AAPT_MANIFEST"

rm -rf "$GEN"; mkdir -p "$GEN"
echo "android-prep: aapt package (${#RES_ARGS[@]} res args, full R for: ${EXTRA:-none})"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$AAPT_MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" --output-text-symbols "$OUT" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"

# ---- 3. library R classes: each AAR's own symbols (its R.txt), with the ids aapt gave them ----
printf '%s\n' "${LIB_R[@]}" | GEN="$GEN" APP_R="$OUT/R.txt" perl -e '
  my %id; open(my $a, "<", $ENV{APP_R}) or die "no $ENV{APP_R}";
  while (<$a>) { chomp; my ($jt, $t, $n, $v) = split(/ /, $_, 4); $id{"$t $n"} = [$jt, $v]; }
  my %sym;   # package -> { "type name" -> 1 }
  while (my $l = <STDIN>) { chomp $l; my ($p, $f) = split(/\t/, $l); open(my $r, "<", $f) or die;
    while (<$r>) { chomp; my ($jt, $t, $n) = split(/ /, $_, 4); $sym{$p}{"$t $n"} = $jt if defined $n; } }
  my $missing = 0;
  for my $p (sort keys %sym) {
    my %by; for my $k (keys %{$sym{$p}}) { my ($t, $n) = split / /, $k; push @{$by{$t}}, $n; }
    my $out = "/* Generated by android-prep.sh from the AAR R.txt and the app R.txt. */\npackage $p;\n\npublic final class R {\n  private R() {}\n";
    for my $t (sort keys %by) {
      $out .= "  public static final class $t {\n    private $t() {}\n";
      for my $n (sort @{$by{$t}}) {
        my $e = $id{"$t $n"}; my $jt = $sym{$p}{"$t $n"};
        if (!$e) { $missing++; $out .= $jt eq "int[]" ? "    public static final int[] $n = {};\n" : "    public static final int $n = 0;\n"; next; }
        $out .= $e->[0] eq "int[]" ? "    public static final int[] $n = $e->[1];\n" : "    public static final int $n = $e->[1];\n";
      }
      $out .= "  }\n";
    }
    $out .= "}\n";
    (my $dir = "$ENV{GEN}/$p") =~ s{\.}{/}g; system("mkdir", "-p", $dir) == 0 or die;
    next if -e "$dir/R.java";   # aapt already wrote a full one (app or own package)
    open(my $w, ">", "$dir/R.java") or die; print $w $out; close $w;
  }
  printf "android-prep: %d library R classes%s\n", scalar(keys %sym), $missing ? ", $missing symbols not in the app R.txt (set to 0)" : "";
'
