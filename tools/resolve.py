#!/usr/bin/env python3
"""Gradle-like resolver for the Android (AAR) dependency world, run once online.
Reads roots from tools/roots.txt (g:a:v per line), walks POMs (fetched through Maven into ~/.m2),
picks the highest requested version per group:artifact (falling back when a version is not served),
and writes a flat, fully pinned <dependencies> block into android-libs/pom.xml between
<!-- RESOLVED-BEGIN --> and <!-- RESOLVED-END -->. Gradle-world artifacts get <exclusions>*</exclusions>
(so Maven never sees their hard [x,x] ranges or their untyped references to AARs); other jars (Square,
Gson, Kotlin, kotlinx, Guava...) are listed as leaves and keep Maven's normal transitive resolution."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from functools import cmp_to_key
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser('~/.m2/repository')
WALK_PREFIXES = ('androidx.', 'com.google.android.', 'com.google.firebase', 'com.github.bumptech.glide',
                 'com.airbnb.android', 'com.google.dagger:hilt', 'org.jetbrains.kotlinx:kotlinx-coroutines-play-services',
                 'io.coil-kt', 'com.facebook', 'com.google.accompanist', 'com.google.maps', 'com.journeyapps', 'com.tbuonomo',
                 'de.hdodenhof', 'com.braintreepayments', 'com.mixpanel', 'com.squareup.picasso', 'io.reactivex:rxandroid',
                 'com.jakewharton.rxbinding', 'me.grantland',
                 'io.realm', 'com.getkeepsafe.relinker', 'io.reactivex.rxjava2:rxandroid')
SKIP = ('com.google.dagger:dagger-lint-aar',  # lint-only
        # not served on Central (Google's repository only); nothing the app calls needs them
        'com.android.installreferrer:installreferrer', 'com.android.support:support-annotations',
        # served, but copied by android-libs/pom.xml without its POM
        'dev.chrisbanes.snapper:snapper')
def walked(g, a): return any((g + ':' + a).startswith(p) or g.startswith(p) for p in WALK_PREFIXES)
def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        out.append((1, int(p), '') if p.isdigit() else (0, 0, p))
    # a release (no qualifier) sorts above alpha/beta/rc of same numbers
    if not re.search(r'[a-zA-Z]', v): out.append((2, 0, ''))
    return out
def vcmp(a, b): ka, kb = vkey(a), vkey(b); return (ka > kb) - (ka < kb)
def pom_path(g, a, v): return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
NS = '{http://maven.apache.org/POM/4.0.0}'
def t(e, name):
    x = e.find(NS + name)
    if x is None: x = e.find(name)
    return x.text.strip() if x is not None and x.text else None
def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs: return
    d = f'{ROOT}/scratch/fetch'; os.makedirs(d, exist_ok=True)
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    open(f'{d}/pom.xml', 'w').write(f'<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>f</artifactId>'
                                    f'<version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', 'dependency:resolve'], cwd=d, capture_output=True)
def read_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p): return None
    root = ET.parse(p).getroot()
    props = {'project.version': v, 'version': v, 'pom.version': v}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def interp(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            scope = t(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or (t(d, 'optional') == 'true'): continue
            dv = interp(t(d, 'version') or '')
            dv = dv.strip('[]()').split(',')[0].strip()
            deps.append((t(d, 'groupId'), t(d, 'artifactId'), dv, t(d, 'type') or 'jar'))
    return {'packaging': t(root, 'packaging') or 'jar', 'deps': deps}
roots = [l.strip().split(':') for l in open(f'{ROOT}/tools/roots.txt') if l.strip() and not l.startswith('#')]
forced = {(g, a): v for g, a, v, *_ in [r for r in roots if len(r) > 3 and r[3] == 'force']}
roots = [r[:3] for r in roots]
unserved = set()
ALIGN = ('androidx.lifecycle', 'androidx.navigation', 'androidx.fragment', 'androidx.activity', 'androidx.compose.ui',
         'androidx.compose.runtime', 'androidx.compose.foundation', 'androidx.compose.material', 'androidx.compose.animation',
         'androidx.databinding', 'androidx.core', 'org.jetbrains.kotlinx:kotlinx-coroutines', 'org.jetbrains.kotlin:kotlin-stdlib')
selected = {}
requested = {}
for g, a, v in roots: requested.setdefault((g, a), set()).add(v)
for it in range(50):
    # walk with current selection
    seen = set(); stack = [(g, a) for g, a, v in roots]; info = {}
    def choose(ga):
        if ga in forced: return forced[ga]
        cands = sorted((v for v in requested.get(ga, ()) if (ga + (v,)) not in unserved), key=cmp_to_key(vcmp))
        return cands[-1] if cands else None
    missing = []
    # Gradle module metadata aligns some groups (constraints not visible in POMs): align to group max
    for grp in ALIGN:
        match = lambda g, a: g == grp or (g + ':' + a).startswith(grp + ':') if ':' not in grp else (g + ':' + a).startswith(grp)
        vs = [v for (g, a), s_ in requested.items() if match(g, a) for v in s_]
        if vs:
            top = sorted(vs, key=cmp_to_key(vcmp))[-1]
            for (g, a), s_ in requested.items():
                if match(g, a): s_.add(top)
    while stack:
        ga = stack.pop()
        if ga in seen: continue
        seen.add(ga)
        v = choose(ga)
        if v is None: continue
        if not walked(*ga):
            info[ga] = (v, None); continue
        pom = read_pom(*ga, v)
        if pom is None: missing.append(ga + (v,)); continue
        info[ga] = (v, pom)
        for dg, da, dv, dt in pom['deps']:
            if dv: requested.setdefault((dg, da), set()).add(dv)
            stack.append((dg, da))
    if missing:
        fetch(missing)
        for m in missing:
            if not os.path.exists(pom_path(*m)):
                print('not served:', ':'.join(m), file=sys.stderr); unserved.add(m)
        continue
    new = {ga: info[ga][0] for ga in info}
    if new == selected: break
    selected = new
# emit
lines = []
for (g, a), (v, pom) in sorted(info.items()):
    if g + ':' + a in SKIP: continue
    if pom is None:
        lp = read_pom(g, a, v)
        if lp and lp['packaging'] == 'pom': continue
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>')
        continue
    pk = pom['packaging']
    if pk == 'pom': continue
    typ = '<type>aar</type>' if pk == 'aar' else ''
    lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
                 f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    reqs = sorted(requested.get((g, a), ()), key=cmp_to_key(vcmp))
    if len(reqs) > 1: print(f'{g}:{a} -> {v}  (requested {" ".join(reqs)})', file=sys.stderr)
target = f'{ROOT}/android-libs/pom.xml'
s = open(target).read()
s = re.sub(r'(<!-- RESOLVED-BEGIN -->).*?(\s*<!-- RESOLVED-END -->)', lambda m: m.group(1) + '\n' + '\n'.join(lines) + m.group(2), s, flags=re.S)
open(target, 'w').write(s)
print(len(lines), 'dependencies written', file=sys.stderr)
