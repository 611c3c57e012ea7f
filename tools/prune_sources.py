#!/usr/bin/env python3
"""Works out build-excluded.txt: the files of src/main/java that do not compile yet.
Starts from the files named in --keep-out (or none), compiles the rest as the build does (kotlinc with the Java
sources visible, then javac against kotlinc's output), leaves out every file that has an error, and repeats until
all that is left compiles. Writes the list (files only, sorted) to build-excluded.txt.
usage: prune_sources.py <kotlinc-classpath-file> <app-classpath-file> <R-gen-dir> [--keep-out FILE]
Entries of build-excluded.txt marked "# keep out: <why>" stay on the list.
The classpaths are colon-separated jar lists (kotlin-compiler-embeddable with the Compose, Parcelize and
Serialization plugins; the app's compile classpath); R-gen-dir is aapt_build.py's <out>/gen."""
import os, re, shutil, subprocess, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'src/main/java')
kcp, acp, rgen = [open(a).read().strip() if i < 2 else a for i, a in enumerate(sys.argv[1:4])]
out = os.path.join(root, 'app/target/prune')
excluded = set()
# entries of build-excluded.txt marked "# keep out: <why>" stay out whatever compiles (second copies that would clash)
kept = {}
listing = os.path.join(root, 'build-excluded.txt')
if os.path.exists(listing):
    for line in open(listing):
        path, _, note = line.partition('#')
        if path.strip() and note.strip().startswith('keep out'): kept[path.strip()] = note.strip()
excluded |= set(kept)
if '--keep-out' in sys.argv:
    for line in open(sys.argv[sys.argv.index('--keep-out') + 1]):
        line = line.split('#', 1)[0].strip()
        if line: excluded.add(line)
files = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs if f.endswith(('.kt', '.java')))
plugins = [f'-Xplugin={j}' for j in kcp.split(':') if re.search(r'(compose|parcelize|serialization)-compiler', j)]
ERR = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):')
def stage():
    d = os.path.join(out, 'src')
    if os.path.isdir(d): shutil.rmtree(d)
    for f in files:
        if f in excluded: continue
        os.makedirs(os.path.dirname(os.path.join(d, f)), exist_ok=True)
        shutil.copy2(os.path.join(src, f), os.path.join(d, f))
    return d
def failing(text, d):
    with open(os.path.join(out, 'errors.txt'), 'a') as log: log.write(text)
    bad = set()
    for line in text.splitlines():
        if ' error' not in line and not line.startswith('e: '): continue
        m = ERR.match(line)
        path = m and os.path.join(root, m.group(1))
        if m and path.startswith(d): bad.add(os.path.relpath(path, d))
    return bad
os.makedirs(out, exist_ok=True)
open(os.path.join(out, 'errors.txt'), 'w').close()
text = {f: open(os.path.join(src, f), encoding='utf-8', errors='replace').read() for f in files}
tokens = {f: set(re.findall(r'[A-Za-z_][A-Za-z0-9_]*', t)) for f, t in text.items()}
imports = {f: set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', t, re.M)) for f, t in text.items()}
def package(f): return os.path.dirname(f).replace('/', '.')
def stem(f): return os.path.basename(f).split('.')[0]
def dependents(bad):
    # the files that name a left-out file's class (by import, or by its simple name in the same package) fail with
    # it: leave them out in the same round instead of one compile round each
    out, todo = set(bad), list(bad)
    while todo:
        b = todo.pop(); fq, st, pk = package(b) + '.' + stem(b), stem(b), package(b)
        for f in files:
            if f in excluded or f in out: continue
            if fq in imports[f] or ((pk + '.*' in imports[f] or package(f) == pk) and st in tokens[f]):
                out.add(f); todo.append(f)
    return out
for rnd in range(200):
    d = stage()
    kout = os.path.join(out, 'kotlin')
    if os.path.isdir(kout): shutil.rmtree(kout)
    kt = [os.path.join(d, f) for f in files if f.endswith('.kt') and f not in excluded]
    r = subprocess.run(['java', '-Xmx12g', '-Xss8m', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', *plugins, '-no-stdlib',
                        '-no-reflect', '-nowarn', '-jvm-target', '17', '-Xjvm-default=all-compatibility', '-Xnullability-annotations=@android.annotation:warn', '-cp', acp, '-d', kout,
                        d, rgen], capture_output=True, text=True, cwd=root)
    bad = failing(r.stdout + r.stderr, d)
    if r.returncode != 0 and not bad:
        sys.exit('kotlinc failed without a file to blame:\n' + (r.stdout + r.stderr)[-5000:])
    if bad:
        bad = dependents(bad); print(f'round {rnd}: kotlin leaves out {len(bad)}', flush=True); excluded |= bad; continue
    java = [os.path.join(d, f) for f in files if f.endswith('.java') and f not in excluded]
    jout = os.path.join(out, 'java')
    if os.path.isdir(jout): shutil.rmtree(jout)
    rj = [os.path.join(dp, f) for dp, _, fs in os.walk(rgen) for f in fs if f.endswith('.java')]
    argfile = os.path.join(out, 'javac-args')
    open(argfile, 'w').write('\n'.join(java + rj))
    r = subprocess.run(['javac', '-J-Xmx12g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW',
                        '--release', '17', '-encoding', 'UTF-8', '-cp', kout + ':' + acp, '-d', jout, '@' + argfile],
                       capture_output=True, text=True, cwd=root)
    bad = failing(r.stdout + r.stderr, d)
    if r.returncode != 0 and not bad:
        sys.exit('javac failed without a file to blame:\n' + (r.stdout + r.stderr)[-5000:])
    if bad:
        bad = dependents(bad); print(f'round {rnd}: javac leaves out {len(bad)}', flush=True); excluded |= bad; continue
    break
with open(os.path.join(root, 'build-excluded.txt'), 'w') as f:
    f.write('# Sources of src/main/java not in the build yet (they do not compile): made by tools/prune_sources.py.\n')
    f.write('# The list only shrinks; README says why what is still here stays out.\n')
    for x in sorted(excluded): f.write(x + ('  # ' + kept[x] if x in kept else '') + '\n')
print(f'{len(excluded)} of {len(files)} files left out', flush=True)
