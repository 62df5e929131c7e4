#!/usr/bin/env bash
# What the Android Gradle plugin would do for this build, with Debian's aapt2 and framework-res (API 29):
# unpack each AAR (its classes into target/classes), compile and link the app's and the libraries' res/ into
# target/android/app.ap_ (read by Robolectric), and write R.java for the app and for each library package.
# Usage: android-res.sh <src/main> <target>
set -euo pipefail
src=$1; out=$2
framework=/usr/share/android-framework-res/framework-res.apk
aars=$out/aars; flat=$out/aars-flat; rdir=$out/generated-sources/r
rm -rf "$out/android" "$rdir"
# AARs are unpacked once per build folder: run mvn clean after a dependency change.
mkdir -p "$aars" "$flat" "$rdir" "$out/classes" "$out/android"

libs=()
for aar in "$out"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  if [ ! -d "$aars/$name" ]; then
    unzip -q -o "$aar" -d "$aars/$name"
    for jar in "$aars/$name"/classes.jar "$aars/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
  fi
  if [ -d "$aars/$name/res" ] && [ -n "$(ls -A "$aars/$name/res")" ]; then
    [ -f "$flat/$name.zip" ] || aapt2 compile --dir "$aars/$name/res" -o "$flat/$name.zip"
    libs+=(-R "$flat/$name.zip")
  fi
done

# Robolectric's own AARs (androidx.test): their classes for the tests only
mkdir -p "$out/test-classes"
for aar in "$out"/aar-files-test/*.aar; do
  [ -f "$aar" ] || continue
  unzip -p "$aar" classes.jar > "$out/aars/test-classes.jar"
  unzip -q -o "$out/aars/test-classes.jar" -d "$out/test-classes"
done
aapt2 compile --dir "$src/res" -o "$flat/app.zip"
cp "$src/AndroidManifest.xml" "$out/android/AndroidManifest.xml"
aapt2 link -o "$out/android/app.ap_" -I "$framework" --manifest "$src/AndroidManifest.xml" \
  --auto-add-overlay "${libs[@]}" -R "$flat/app.zip" \
  --java "$rdir" --output-text-symbols "$out/android/R.txt"

# Each library's R: the symbols its own R.txt lists, with the app's final ids (as AGP does).
python3 - "$out/android/R.txt" "$aars" "$rdir" <<'EOF'
import sys, os, re, glob, collections
app_txt, aars, rdir = sys.argv[1:]
ids = {}
for line in open(app_txt):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    ids[(typ, name)] = (kind, value)
done = set()
for txt in sorted(glob.glob(os.path.join(aars, "*", "R.txt"))):
    manifest = open(os.path.join(os.path.dirname(txt), "AndroidManifest.xml")).read()
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    if pkg in done or pkg == "com.dorratia.standard":
        continue
    done.add(pkg)
    classes = collections.OrderedDict()
    for line in open(txt):
        parts = line.split(" ", 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in ids:
            continue
        kind, value = ids[(parts[1], parts[2])]
        classes.setdefault(parts[1], []).append(f"    public static final {kind} {parts[2]} = {value};")
    path = os.path.join(rdir, *pkg.split("."))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w") as f:
        f.write(f"package {pkg};\npublic final class R {{\n")
        for typ, fields in classes.items():
            f.write(f"  public static final class {typ} {{\n" + "\n".join(fields) + "\n  }\n")
        f.write("}\n")
EOF
