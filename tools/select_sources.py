#!/usr/bin/env python3
"""Copies the sources that are in the build: every file under <src> except the files and folders named in
<list> (one path a line, relative to <src>; '#' starts a comment), into <out>, which is made anew.
usage: select_sources.py <src> <list> <out>"""
import os, shutil, sys
src, listing, out = sys.argv[1:4]
excluded = set()
for line in open(listing, encoding='utf-8'):
    line = line.split('#', 1)[0].strip().rstrip('/')
    if line: excluded.add(line)
if os.path.isdir(out): shutil.rmtree(out)
kept = left = 0
for d, dirs, files in os.walk(src):
    rel = os.path.relpath(d, src)
    rel = '' if rel == '.' else rel + '/'
    dirs[:] = [x for x in dirs if rel + x not in excluded]
    for f in files:
        if rel + f in excluded: left += 1; continue
        os.makedirs(os.path.join(out, rel), exist_ok=True)
        shutil.copy2(os.path.join(d, f), os.path.join(out, rel, f)); kept += 1
print(f'select_sources: {kept} files in the build, {left} named files left out')
