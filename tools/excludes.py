#!/usr/bin/env python3
"""Finds the files in src/main/java that compile and writes the rest into pom.xml's <excludes>.

Run after `mvn -B generate-sources` (it needs target/generated-sources/r). It compiles
src/main/java, stubs/ and the generated R with javac, drops each file that has an error and
tries again until the rest compiles. Stand-ins in stubs/ are never dropped: an error there is
printed and the script stops.
"""
import glob, os, re, subprocess, sys, tempfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
m2 = os.path.expanduser("~/.m2/repository")
cp = re.sub(r"\x1b\[[0-9;]*m", "", subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=/dev/stdout",
                     "-Dmdep.includeScope=compile"], capture_output=True, text=True).stdout).strip().splitlines()[-1]
main = sorted(glob.glob("src/main/java/**/*.java", recursive=True))
fixed = sorted(glob.glob("stubs/**/*.java", recursive=True) + glob.glob("target/generated-sources/r/**/*.java", recursive=True))
out = tempfile.mkdtemp()
keep = list(main)
while True:
    with open(os.path.join(out, "srcs"), "w") as f:
        f.write("\n".join(keep + fixed))
    r = subprocess.run(["javac", "-d", os.path.join(out, "c"), "-cp", cp, "-proc:none", "-nowarn",
                        "-Xmaxerrs", "100000", "@" + os.path.join(out, "srcs")], capture_output=True, text=True)
    bad = set(re.findall(r"^(\S+\.java):\d+: error", r.stderr, re.M))
    if not bad:
        break
    stub_bad = [b for b in bad if not b.startswith("src/main/java/")]
    if stub_bad:
        print(r.stderr[-20000:])
        sys.exit("errors outside src/main/java: " + ", ".join(sorted(stub_bad)))
    keep = [k for k in keep if k not in bad]
excluded = [m[len("src/main/java/"):] for m in main if m not in keep]
pom = open("pom.xml").read()
lines = "".join("            <exclude>%s</exclude>\n" % e for e in excluded)
pom = re.sub(r"<excludes>.*?</excludes>", "<excludes>\n" + lines + "          </excludes>", pom, flags=re.S)
open("pom.xml", "w").write(pom)
print("compiles: %d of %d files in src/main/java; excluded %d" % (len(keep), len(main), len(excluded)))
