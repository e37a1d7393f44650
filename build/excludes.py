#!/usr/bin/env python3
"""Rewrites the compiler exclude list in pom.xml: the files of src/main/java that do not compile.

A developer's tool, run after `mvn compile` has once written target/classes (the unpacked AARs)
and target/generated-sources/r. It compiles every file with javac, drops the ones with errors
(and those that lean on them) until the rest compiles, and writes the dropped ones into the
<excludes> of maven-compiler-plugin. Usage: python3 build/excludes.py CLASSPATH_FILE
"""
import os, re, shutil, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src", "main", "java")
cp = open(sys.argv[1]).read().strip()
files = sorted(os.path.relpath(os.path.join(d, f), src)
               for d, _, fs in os.walk(src) for f in fs if f.endswith(".java"))
extra = [os.path.join(d, f) for base in ("target/generated-sources/r", "stubs")
         for d, _, fs in os.walk(os.path.join(root, base)) for f in fs if f.endswith(".java")]
# Classes of the app left in target/classes by an earlier build would hide what is missing now.
shutil.rmtree(os.path.join(root, "target", "classes", "com", "synero"), ignore_errors=True)
excluded = set()
while True:
    keep = [os.path.join(src, f) for f in files if f not in excluded]
    out = tempfile.mkdtemp()
    r = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000", "-d", out,
                        "-proc:none", "-cp", cp, "-sourcepath", out] + keep + extra,
                       capture_output=True, text=True)
    bad = {os.path.relpath(m, src) for m in re.findall(r"^(/\S+\.java):\d+: error", r.stderr, re.M)}
    bad = {b for b in bad if not b.startswith("..")}
    if not bad:
        if r.returncode != 0:
            sys.exit(r.stderr[-3000:])
        break
    excluded |= bad
    print("excluded", len(excluded), file=sys.stderr)

pom = os.path.join(root, "pom.xml")
text = open(pom, encoding="utf-8").read()
lines = "".join("            <exclude>%s</exclude>\n" % f for f in sorted(excluded)) or \
    "            <exclude>none</exclude>\n"
text = re.sub(r"(<excludes>\n\s*<!--[^>]*-->\n)(?:\s*<exclude>[^<]*</exclude>\n)*",
              lambda m: m.group(1) + lines, text)
open(pom, "w", encoding="utf-8").write(text)
print(len(files) - len(excluded), "of", len(files), "files compile")
