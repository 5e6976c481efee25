# Packs res/ into target/app.ap_ with R.java's ids kept; $1: android-all jar, $2: androidx.test monitor AAR.
set -e
rm -rf target/res
mkdir -p target
cp -r src/main/res target/res
awk -F'[ ;=]+' 'BEGIN { print "<resources>" }
  $5 == "class" { t = $6 }
  $4 == "int" { n = $5; if (t == "style") gsub(/_/, ".", n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $6 }
  END { print "</resources>" }' src/main/java/com/dalrarix/syntrozapa/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/app.ap_
cd target && jar xf "$2" classes.jar
