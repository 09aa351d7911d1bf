#!/usr/bin/env python3
"""Rewrites class names in the constant pools of the classes in jars, in place.
  classrewrite.py unshade DIR   Kotlin compiler-plugin jars built for kotlin-compiler-embeddable become loadable by
                                kotlin-maven-plugin, which runs the unshaded compiler (org/jetbrains/kotlin/com/intellij/
                                becomes com/intellij/), for each jar in DIR.
  classrewrite.py jetify JAR..  Libraries built against the old support library get the AndroidX names of the
                                classes they call (what Gradle's jetifier does for them)."""
import os, re, struct, sys, zipfile

SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
SHADED = re.compile(rb'org([/.])jetbrains[/.]kotlin[/.]com[/.]intellij[/.]')
SUPPORT = re.compile(rb'android/support/[a-z0-9/]+/[A-Z][A-Za-z0-9_]*')
ANDROIDX = {
    'v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
}


def unshade(s):
    return SHADED.sub(lambda m: b'com' + m.group(1) + b'intellij' + m.group(1), s)


def jetify(s):
    def name(m):
        old = m.group(0).decode()[len('android/support/'):]
        if old.startswith('annotation/'):
            return ('androidx/' + old).encode()
        return ANDROIDX.get(old, 'android/support/' + old).encode()
    return SUPPORT.sub(name, s)


def rewrite_class(data, fn):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = fn(data[pos + 3:pos + 3 + n])
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def rewrite_jar(path, fn):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as dst:
        for item in src.infolist():
            data = src.read(item.filename)
            if item.filename.endswith('.class'):
                data = rewrite_class(data, fn)
            dst.writestr(item, data)
    os.replace(tmp, path)


if sys.argv[1] == 'unshade':
    for name in sorted(os.listdir(sys.argv[2])):
        if name.endswith('.jar'):
            rewrite_jar(os.path.join(sys.argv[2], name), unshade)
else:
    for jar in sys.argv[2:]:
        rewrite_jar(jar, jetify)
