#!/usr/bin/env python3
"""Compile app res + every library AAR's res with Debian's aapt (aapt1, framework-res API 29).
usage: aapt_build.py <aars-dir> <app-res> <app-manifest> <app-assets> <out-dir> [<r-packages.txt>]
<r-packages.txt>: the app's other packages that need an R, one a line: "package [type/name ...]". Each gets an R with
final ids (as aapt's) holding the symbols the app's own res defines plus the library symbols its line names (what
aapt --extra-packages would give, less the libraries' ~13,000 symbols that these packages never read).
App res/navigation (a type aapt1 does not know) is compiled as res/xml and given back as R.navigation in every R.
Writes <out-dir>/resources.ap_, <out-dir>/gen (R.java for the app + every library package), <out-dir>/R.txt.
Library res are first copied to <out-dir>/libres/<aar>/ and made acceptable to aapt1:
 - drop resource dirs qualified -vNN with NN > 29 (their base versions stay),
 - unknown framework attrs (e.g. android:lStar, API 31): <attr name="android:X"/> in a declare-styleable becomes a
   private attr "android_X" (so the generated index field keeps its name Styleable_android_X), style items and XML
   attributes naming them are dropped, values referring to unknown @android:... resources are dropped,
 - inline <aapt:attr> blocks (aapt2-only) are extracted into separate resource files."""
import os, re, sys, shutil, subprocess
aars, app_res, manifest, assets, out = sys.argv[1:6]
own_lines = [l.split() for l in open(sys.argv[6]) if l.strip() and not l.startswith('#')] if len(sys.argv) > 6 else []
own_pkgs = [l[0] for l in own_lines]
own_extra = {l[0]: set(tuple(x.split('/', 1)) for x in l[1:]) for l in own_lines}
FW = '/usr/share/android-framework-res/framework-res.apk'
API = 29
os.makedirs(out, exist_ok=True)
fwlist = os.path.join(out, 'fw-resources.txt')
if not os.path.exists(fwlist):
    dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
    open(fwlist, 'w').write('\n'.join(sorted(set(re.findall(r'spec resource 0x[0-9a-f]+ android:([a-z-]+/[A-Za-z0-9_.]+)', dump)))))
known = set(open(fwlist).read().split())
def known_ref(typ, name):
    return f'{typ}/{name}' in known
shim_attrs = set()
stats = {'dirs_dropped': 0, 'styleable_attrs_renamed': 0, 'items_dropped': 0, 'xml_attrs_dropped': 0, 'aapt_attr_extracted': 0}
REF = re.compile(r'[@?]android:(?:(attr|color|drawable|dimen|style|string|integer|bool|id|layout|anim|animator|interpolator|array|fraction|mipmap)/)?([A-Za-z0-9_.]+)')
def refs_ok(text):
    for m in REF.finditer(text):
        typ = m.group(1) or 'attr'
        if not known_ref(typ, m.group(2)): return False
    return True
MACROS = {}
def collect_macros(s):
    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, flags=re.S): MACROS[m.group(1)] = m.group(2).strip()
def apply_macros(s):
    s = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S)
    for _ in range(3):
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: MACROS.get(m.group(1), m.group(0)), s)
    return s
def dedupe_styleables(s):
    def one(m):
        seen = set()
        def a(x):
            if x.group(1) in seen: return ''
            seen.add(x.group(1)); return x.group(0)
        return re.sub(r'\s*<attr\s+name="([^"]+)"(?:[^>]*/>|[^>]*>.*?</attr>)', a, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', one, s, flags=re.S)
def fix_values(s):
    s = apply_macros(s)
    s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)   # aapt2 shorthand
    # a framework attr re-declared with a format inside a styleable: aapt1 says "already defined"
    s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[A-Za-z0-9_]+)"\s*/>', r'<attr name="\1"/>', s)
    s = re.sub(r'<attr\s+name="(android:[A-Za-z0-9_]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
    s = dedupe_styleables(s)
    # aapt2 accepts a fraction in <dimen>; aapt1 wants an explicit format
    s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    def styleable_attr(m):
        name = m.group(1)
        if known_ref('attr', name): return m.group(0)
        shim_attrs.add(name); stats['styleable_attrs_renamed'] += 1
        return f'<attr name="android_{name}"/>'
    s = re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>', styleable_attr, s)
    def item(m):
        whole, name, body = m.group(0), m.group(1), m.group(2)
        if name.startswith('android:') and not known_ref('attr', name[8:]):
            stats['items_dropped'] += 1; return ''
        if not refs_ok(body): stats['items_dropped'] += 1; return ''
        return whole
    s = re.sub(r'<item\s+name="([^"]+)"[^>]*>(.*?)</item>', item, s, flags=re.S)
    # simple value elements whose body refers to unknown framework resources
    def simple(m):
        if not refs_ok(m.group(3)): stats['items_dropped'] += 1; return ''
        return m.group(0)
    s = re.sub(r'<(color|dimen|drawable|string|integer|bool|style)\s+name="([^"]+)"[^>]*?>([^<]*)</\1>', simple, s)
    return s
PLUS_IDS = set()
def fix_xml(s, path, dirpath, base):
    s = apply_macros(s)
    PLUS_IDS.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', s))   # declared up front: aapt1 rejects forward @id refs
    # extract inline <aapt:attr name="android:X"> <child/> </aapt:attr>
    n = [0]
    def extract(m):
        attr, child = m.group(1), m.group(2).strip()
        n[0] += 1; stats['aapt_attr_extracted'] += 1
        newname = f'{base}__aapt_{n[0]}'
        sub_dir = dirpath  # same type/qualifier dir works for drawables/animators/interpolators
        if re.match(r'<(objectAnimator|animator|set|propertyValuesHolder)\b', child):
            sub_dir = re.sub(r'/drawable(-[^/]*)?$', lambda q: '/animator' + (q.group(1) or ''), dirpath)
        rtype = os.path.basename(sub_dir).split('-')[0]
        os.makedirs(sub_dir, exist_ok=True)
        if 'xmlns:android' not in child:
            child = re.sub(r'^<([A-Za-z.-]+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', child, count=1)
        open(os.path.join(sub_dir, newname + '.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + child + '\n')
        return f'\x00{attr}="@{rtype}/{newname}"\x00'
    prev = None
    while prev != s and '<aapt:attr' in s:
        prev = s
        s = re.sub(r'<aapt:attr\s+name="([^"]+)"\s*>((?:(?!<aapt:attr).)*?)</aapt:attr>', extract, s, count=1, flags=re.S)
    # move extracted attributes onto the parent start tag (the nearest preceding start tag)
    while '\x00' in s:
        i = s.index('\x00'); j = s.index('\x00', i + 1); attr = s[i + 1:j]
        s = s[:i] + s[j + 1:]
        k = s.rfind('<', 0, i)
        while s[k + 1] in '/!?': k = s.rfind('<', 0, k)
        e = s.index('>', k)
        if s[e - 1] == '/': e -= 1
        s = s[:e] + ' ' + attr + s[e:]
    def xattr(m):
        name, val = m.group(1), m.group(2)
        if not known_ref('attr', name) or not refs_ok(val):
            stats['xml_attrs_dropped'] += 1; return ''
        return m.group(0)
    s = re.sub(r'\s+android:([A-Za-z0-9_]+)="([^"]*)"', xattr, s)
    s = re.sub(r'\s+xmlns:aapt="http://schemas.android.com/aapt"', '', s)
    return s
def version_of(qual):
    m = re.search(r'-v(\d+)$', qual) or re.search(r'-v(\d+)-', qual)
    return int(m.group(1)) if m else 0
libres_root = os.path.join(out, 'libres')
if os.path.isdir(libres_root): shutil.rmtree(libres_root)
for aar in sorted(os.listdir(aars)):
    for vd in ('values',):
        p = os.path.join(aars, aar, 'res', vd)
        if os.path.isdir(p):
            for f in os.listdir(p): collect_macros(open(os.path.join(p, f), encoding='utf-8').read())
res_dirs, packages = [], []
for aar in sorted(os.listdir(aars)):
    d = os.path.join(aars, aar)
    mf = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(mf): continue
    pkg = re.search(r'package="([^"]+)"', open(mf).read()).group(1)
    rtxt = os.path.join(d, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and pkg not in packages: packages.append(pkg)
    src = os.path.join(d, 'res')
    if not os.path.isdir(src) or not os.listdir(src): continue
    dst = os.path.join(libres_root, aar)
    for q in sorted(os.listdir(src)):
        if version_of(q) > API: stats['dirs_dropped'] += 1; continue
        os.makedirs(os.path.join(dst, q), exist_ok=True)
        for f in os.listdir(os.path.join(src, q)):
            sp, dp = os.path.join(src, q, f), os.path.join(dst, q, f)
            if not f.endswith('.xml'): shutil.copyfile(sp, dp); continue
            s = open(sp, encoding='utf-8').read()
            s = fix_values(s) if q.startswith('values') else fix_xml(s, sp, os.path.join(dst, q), f[:-4])
            open(dp, 'w', encoding='utf-8').write(s)
    res_dirs.append(dst)
for d, _, fs in os.walk(app_res):   # the app's own ids too: aapt1 rejects an @id/ that an @+id/ declares only further on
    for f in fs:
        if f.endswith('.xml') and not os.path.basename(d).startswith('values'):
            PLUS_IDS.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(d, f), encoding='utf-8', errors='replace').read()))
shim = os.path.join(libres_root, '_shim', 'values'); os.makedirs(shim)
open(os.path.join(shim, 'shim_attrs.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
    ''.join(f'  <attr name="android_{a}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' for a in sorted(shim_attrs)) +
    ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(PLUS_IDS)) + '</resources>\n')
res_dirs.append(os.path.dirname(shim))
print('aapt_build:', stats, 'shim attrs:', sorted(shim_attrs))
nav_names = []
if os.path.isdir(os.path.join(app_res, 'navigation')):
    appres_copy = os.path.join(out, 'appres')
    if os.path.isdir(appres_copy): shutil.rmtree(appres_copy)
    shutil.copytree(app_res, appres_copy)
    os.makedirs(os.path.join(appres_copy, 'xml'), exist_ok=True)
    for f in sorted(os.listdir(os.path.join(appres_copy, 'navigation'))):
        if os.path.exists(os.path.join(appres_copy, 'xml', f)): sys.exit('aapt_build: navigation/%s clashes with xml/%s' % (f, f))
        shutil.move(os.path.join(appres_copy, 'navigation', f), os.path.join(appres_copy, 'xml', f))
        nav_names.append(f[:-4])
    os.rmdir(os.path.join(appres_copy, 'navigation'))
    for d, _, fs in os.walk(appres_copy):   # references to a graph name its xml resource
        for f in fs:
            fp = os.path.join(d, f)
            t = open(fp, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            if '@navigation/' in t: open(fp, 'w', encoding='utf-8').write(t.replace('@navigation/', '@xml/'))
    app_res = appres_copy
app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
extra = [p for p in packages if p != app_pkg]
gen = os.path.join(out, 'gen')
if os.path.isdir(gen): shutil.rmtree(gen)
os.makedirs(gen)
FULL_EXTRA = os.environ.get('AAPT_EXTRA_PACKAGES') == '1'   # 1: aapt --extra-packages (each R = whole union, ~2.6 MB each)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', FW,
       '-S', app_res] + [x for d in res_dirs for x in ('-S', d)] + \
      (['-A', assets] if os.path.isdir(assets) else []) + \
      ['-J', gen, '--output-text-symbols', out] + (['--extra-packages', ':'.join(extra)] if FULL_EXTRA else []) + ['-F', os.path.join(out, 'resources.ap_')]
open(os.path.join(out, 'aapt-command.txt'), 'w').write(' '.join(cmd) + '\n')
r = subprocess.run(cmd, capture_output=True, text=True)
sys.stdout.write(r.stdout[-4000:]); sys.stderr.write(r.stderr[-12000:])
if r.returncode != 0: sys.exit(r.returncode)
if nav_names:
    # R.navigation.<graph> = the id aapt gave xml/<graph>; in R.txt and in every R.java aapt wrote
    txt = open(os.path.join(out, 'R.txt')).read()
    ids = {}
    for n in nav_names:
        m = re.search(r'^int xml %s (0x[0-9a-f]+)$' % re.escape(n), txt, flags=re.M)
        ids[n] = m.group(1)
    open(os.path.join(out, 'R.txt'), 'a').write(''.join('int navigation %s %s\n' % (n, v) for n, v in sorted(ids.items())))
    cls = '    public static final class navigation {\n' + ''.join('        public static final int %s=%s;\n' % (n, v) for n, v in sorted(ids.items())) + '    }\n'
    for p in [app_pkg]:
        rj = os.path.join(gen, *p.split('.'), 'R.java')
        if os.path.exists(rj):
            t = open(rj).read()
            open(rj, 'w').write(t.replace('public final class R {\n', 'public final class R {\n' + cls, 1))
# own packages' R: the app's own symbols and the listed library ones, ids final as in the app's R
if own_pkgs:
    libsyms = set()
    for aar in os.listdir(aars):
        rtxt = os.path.join(aars, aar, 'R.txt')
        if os.path.exists(rtxt):
            for line in open(rtxt):
                parts = line.split(' ', 3)
                if len(parts) == 4: libsyms.add((parts[1], parts[2]))
    syms = [line.rstrip('\n').split(' ', 3) for line in open(os.path.join(out, 'R.txt'))]
    syms = [x for x in syms if len(x) == 4]
    own_styleables = {n for jt, t, n, v in syms if t == 'styleable' and jt == 'int[]' and (t, n) not in libsyms}
    for p in own_pkgs:
        keep = own_extra.get(p, set())
        types = {}
        for jt, t, n, v in syms:
            parent = n if jt == 'int[]' else None
            if t == 'styleable' and jt == 'int':
                parent = next((s_ for s_ in own_styleables | {x[1] for x in keep if x[0] == 'styleable'} if n.startswith(s_ + '_')), None)
            if (t, n) in libsyms and (t, n) not in keep and not (t == 'styleable' and parent and ((t, parent) in keep or parent in own_styleables)):
                continue
            types.setdefault(t, []).append((jt, n, v))
        pdir = os.path.join(gen, *p.split('.')); os.makedirs(pdir, exist_ok=True)
        with open(os.path.join(pdir, 'R.java'), 'w') as f:
            f.write(f'/* generated by aapt_build.py from the app R.txt: own symbols of {app_pkg} */\npackage {p};\n\npublic final class R {{\n')
            for t in sorted(types):
                f.write(f'  public static final class {t} {{\n')
                for jt, n, v in types[t]:
                    f.write(f'    public static final {jt} {n} = {v};\n')
                f.write('  }\n')
            f.write('}\n')
# drop aapt's javadoc from the R class it wrote (about 4/5 of its size)
for p in [app_pkg]:
    rj = os.path.join(gen, *p.split('.'), 'R.java')
    if os.path.exists(rj):
        t = re.sub(r'\n[ \t]*/\*\*.*?\*/', '', open(rj).read(), flags=re.S)
        open(rj, 'w').write(t)
if not FULL_EXTRA:
    # AGP-style library R classes: only the symbols listed in each AAR's R.txt, with the final ids from the app's R.txt
    final = {}
    for line in open(os.path.join(out, 'R.txt')):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4: final[(parts[1], parts[2])] = (parts[0], parts[3])
    missing = 0
    for aar in sorted(os.listdir(aars)):
        d = os.path.join(aars, aar); rtxt = os.path.join(d, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0: continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        if pkg == app_pkg or pkg in own_pkgs: continue
        types = {}
        for line in open(rtxt):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) < 4: continue
            jt, typ, name = parts[0], parts[1], parts[2]
            if (typ, name) in final: jt, val = final[(typ, name)]
            else:
                missing += 1; val = '{ }' if jt == 'int[]' else '0'
            types.setdefault(typ, {})[name] = (jt, val)
        pdir = os.path.join(gen, *pkg.split('.')); os.makedirs(pdir, exist_ok=True)
        path = os.path.join(pdir, 'R.java')
        prev = open(path).read() if os.path.exists(path) else None
        with open(path, 'w') as f:
            f.write(f'/* generated by aapt_build.py from {aar}/R.txt */\npackage {pkg};\n\npublic final class R {{\n')
            for typ in sorted(types):
                f.write(f'  public static final class {typ} {{\n')
                for name, (jt, val) in sorted(types[typ].items()):
                    f.write(f'    public static {jt} {name} = {val};\n' if jt == 'int[]' else f'    public static int {name} = {val};\n')
                f.write('  }\n')
            f.write('}\n')
    print('aapt_build: library R classes generated; symbols missing after pre-processing (set to 0/{}):', missing)
print('aapt_build: resources.ap_ written;', len(extra), 'library R packages')
