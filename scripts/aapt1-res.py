#!/usr/bin/env python3
"""Copies a library's res/ folder, rewriting what only aapt2 reads into what Debian's aapt (aapt1) reads:
<id name=x/> becomes <item type="id" name=x/>, each @macro/x becomes the macro's value, an id
a fraction <dimen> becomes an <item type="dimen">, an id
that a file reads before any file makes it (@id/x) is made there (@+id/x), an attr named twice in one
declare-styleable is kept once and a framework attr in one loses its format. Folders for API levels
above the framework's (29) are left out, and so is each use of a framework attr that it lacks.
Usage: aapt1-res.py SRC_RES DEST_RES FRAMEWORK_ATTRS (one attr name a line)"""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]
framework_attrs = set(open(sys.argv[3]).read().split())
NEW_ATTR = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?name="android:([A-Za-z0-9_]+)"[^>]*/>'
                      r'|<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>'
                      r'|\s+android:([A-Za-z0-9_]+)="[^"]*"')
ID = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
FRACTION = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)
FRAMEWORK_FORMAT = re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"')
API = re.compile(r'-v(\d+)(-|$)')
FRAMEWORK_API = 29


def dedupe(match):
    seen = set()

    def once(attr):
        if attr.group(1) in seen:
            return ''
        seen.add(attr.group(1))
        return FRAMEWORK_FORMAT.sub(r'<attr name="\1"', attr.group(0))
    return match.group(1) + ATTR.sub(once, match.group(2)) + match.group(3)


macros = {}
for root, _, files in os.walk(src):
    for name in files:
        if name.endswith('.xml') and os.path.basename(root).startswith('values'):
            for m in MACRO.finditer(open(os.path.join(root, name), encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()


def known(text):
    def keep(m):
        attr = m.group(1) or m.group(2) or m.group(3)
        return m.group(0) if attr in framework_attrs else ''
    return NEW_ATTR.sub(keep, text)


def expand(text):
    while MACRO_REF.search(text):
        text = MACRO_REF.sub(lambda m: macros[m.group(1)], text)
    return text


for root, _, files in os.walk(src):
    api = API.search(os.path.basename(root))
    if api and int(api.group(1)) > FRAMEWORK_API:
        continue
    out = os.path.join(dest, os.path.relpath(root, src))
    os.makedirs(out, exist_ok=True)
    for name in files:
        path = os.path.join(root, name)
        if os.path.basename(root).startswith('values') and name.endswith('.xml'):
            text = open(path, encoding='utf-8').read()
            text = ID.sub(r'<item type="id" name="\1"/>', text)
            text = known(expand(MACRO.sub('', text)))
            text = FRACTION.sub(r'<item name="\1" type="dimen">\2</item>', text)
            text = STYLEABLE.sub(dedupe, text)
            open(os.path.join(out, name), 'w', encoding='utf-8').write(text)
        elif name.endswith('.xml'):
            text = known(expand(open(path, encoding='utf-8').read())).replace('"@id/', '"@+id/')
            open(os.path.join(out, name), 'w', encoding='utf-8').write(text)
        else:
            shutil.copyfile(path, os.path.join(out, name))
