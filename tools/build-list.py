#!/usr/bin/env python3
"""Finds the source files that do not compile yet and writes them, as the growing build's
"Not yet in the build" list, into pom.xml (the compiler's excludes) and README.md.

Run from the project root after `mvn generate-sources` (it needs target/aar-classes and the R
classes): it compiles every source with javac, leaves out each file that has an error, and
repeats until the rest compiles.
"""
import fcntl, os, re, subprocess, sys, time

ROOTS = ["src/main/java", "stubs"]
# files that compile but stay out, with the reason the README gives
PROXY = "Realm's generated proxy, called only by Realm's own runtime, which the in-memory stand-in replaces"
KEPT_OUT = {"src/main/java/unnamed/TopAlignedYAxisRendererAlt.java":
            "an exact repeat of TopAlignedYAxisRenderer that nothing uses: one copy is built",
            "src/main/java/unnamed/ObserverAdapterResolver.java":
            "an unused copy of lifecycle's Lifecycling; ReflectiveGenericLifecycleObserver is package-private in lifecycle-common 1.1.1",
            "src/main/java/unnamed/ContractRealmMigration.java":
            "Realm schema migration: the in-memory Realm stand-in starts empty and has no schema; nothing calls it",
            "src/main/java/unnamed/DatabaseBackup.java":
            "copies Realm's database file, which the in-memory stand-in does not have; nothing calls it"}
KEPT_OUT["src/main/java/base/stock/chart/OverlayChart.java"] = "nothing uses it, and it needs several members it never declares"
KEPT_OUT["src/main/java/unnamed/DeviceRequestHelper.java"] = "nothing calls it, and the DeviceIdUtils it wraps is not in the tree"
KEPT_OUT.update({f"src/main/java/unnamed/{name}.java": "a copy of Retrofit's class of that name that only the other "
                 "copies use; Retrofit 2.9.0 itself is on the class path" for name in
                 ["BuiltInConverterFactory", "CallAdapter", "Converter", "DefaultCallAdapterFactory", "ExecutorCallAdapterFactory"]})
KEPT_OUT.update({f"src/main/java/io/realm/{name}RealmProxy.java": PROXY for name in
                 ["ContractDescription", "ContractPriceConfig", "ContractPriceIncrement", "Contract", "Exchange", "FTDecimal"]})
os.makedirs("target/build-list", exist_ok=True)
subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=compile",
                "-Dmdep.outputFile=target/build-list/cp.txt"], check=True)
cp = [p for p in open("target/build-list/cp.txt").read().strip().split(":") if p.endswith(".jar")]
lombok = [p for p in cp if "/lombok/" in p]
cp.append("target/aar-classes")

sources = {}
for root in ROOTS + ["target/generated-sources/r"]:
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(".java"):
                path = os.path.join(d, f)
                sources[path] = root
excluded = set(KEPT_OUT)
error_line = re.compile(r"^(\S+\.java):\d+: error:", re.M)


def javac():
    # at most three whole-tree compiles at once on this machine (each takes up to 2 GB)
    while True:
        for slot in range(3):
            lock = open(f"/tmp/build-list.{slot}.lock", "w")
            try:
                fcntl.flock(lock, fcntl.LOCK_EX | fcntl.LOCK_NB)
            except OSError:
                lock.close()
                continue
            with lock:
                return subprocess.run(["javac", "--release", "8", "-encoding", "UTF-8", "-nowarn", "-implicit:none",
                                       "-XDshould-stop.ifError=FLOW", "-Xmaxerrs", "100000", "-J-Xmx2g",
                                       "-processorpath", ":".join(lombok), "-cp", ":".join(cp),
                                       "-d", "target/build-list/out", "@target/build-list/sources.txt"],
                                      capture_output=True, text=True)
        time.sleep(2)


while True:
    files = sorted(p for p in sources if p not in excluded)
    open("target/build-list/sources.txt", "w").write("\n".join(files))
    run = javac()
    if run.returncode < 0 or "OutOfMemoryError" in run.stderr:
        sys.exit(f"javac was stopped ({run.returncode}): try again")
    bad = {os.path.normpath(p) for p in error_line.findall(run.stderr)} - excluded
    bad = {p for p in bad if p in sources}
    print(f"{len(files)} files compiled, {len(bad)} more with errors", file=sys.stderr)
    if run.returncode == 0 or not bad:
        if run.returncode:
            sys.exit(run.stderr[-3000:])
        break
    excluded |= bad

names = sorted(os.path.relpath(p, sources[p]) for p in excluded)
pom = open("pom.xml").read()
pom = re.sub(r"(<!-- BEGIN EXCLUDES -->\n).*?(\s*<!-- END EXCLUDES -->)",
             lambda m: m.group(1) + "".join(f"            <exclude>{n}</exclude>\n" for n in names).rstrip("\n") + m.group(2),
             pom, flags=re.S)
open("pom.xml", "w").write(pom)
readme = open("README.md").read()
readme = re.sub(r"(<!-- BEGIN NOT YET -->\n).*?(<!-- END NOT YET -->)",
                lambda m: m.group(1) + "".join(f"- {p}" + (f": {KEPT_OUT[p]}" if p in KEPT_OUT else "") + "\n"
                                               for p in sorted(excluded)) + m.group(2),
                readme, flags=re.S)
open("README.md", "w").write(readme)
print(f"{len(excluded)} files not yet in the build")
