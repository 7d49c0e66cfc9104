#!/usr/bin/env python3
"""Stand-in for the camera device on the host: draws the picture the stand-in camera "sees".

A sheet of white paper lying on a darker desk, seen from above, with a pencil grid, a circle and
a dark square in one corner (so up/down, left/right and mirroring can be told apart). Writes
resources/stubs/camera/sheet.png (480 x 640, upright as the user holds the phone). Plain Python,
no libraries: `python3 stubs/make_sheet_image.py`.
"""
import math
import os
import struct
import zlib

W, H = 480, 640
DESK = (122, 92, 64)
PAPER = (246, 244, 236)
PENCIL = (150, 150, 160)
INK = (30, 30, 40)
RED = (200, 40, 40)

px = [[DESK] * W for _ in range(H)]

def put(x, y, c):
    if 0 <= x < W and 0 <= y < H:
        px[y][x] = c

# the sheet (A-format, 1 : 1.414), a little inset from the picture's edges
sx0, sy0 = 40, 35
sw = W - 2 * sx0
sh = int(sw * 1.414)
sx1, sy1 = sx0 + sw, sy0 + sh
for y in range(sy0, sy1):
    for x in range(sx0, sx1):
        px[y][x] = PAPER
# a soft shadow on the desk below and right of the sheet
for y in range(sy0 + 4, sy1 + 4):
    for x in range(sx1, sx1 + 4):
        put(x, y, (90, 68, 48))
for x in range(sx0 + 4, sx1 + 4):
    for y in range(sy1, sy1 + 4):
        put(x, y, (90, 68, 48))
# pencil grid every 40 px on the sheet
for x in range(sx0 + 40, sx1, 40):
    for y in range(sy0, sy1):
        put(x, y, PENCIL)
for y in range(sy0 + 40, sy1, 40):
    for x in range(sx0, sx1):
        put(x, y, PENCIL)
# a dark square in the sheet's top-left corner
for y in range(sy0 + 12, sy0 + 52):
    for x in range(sx0 + 12, sx0 + 52):
        put(x, y, INK)
# a red circle (ring) in the middle of the sheet
cx, cy, r = (sx0 + sx1) // 2, (sy0 + sy1) // 2, 90
for y in range(cy - r - 4, cy + r + 5):
    for x in range(cx - r - 4, cx + r + 5):
        d = math.hypot(x - cx, y - cy)
        if r - 3 <= d <= r + 3:
            put(x, y, RED)
# an ink arrow pointing up, bottom-right of the sheet
ax, ay = sx1 - 60, sy1 - 40
for t in range(0, 90):
    for w in range(-2, 3):
        put(ax + w, ay - t, INK)
for t in range(0, 20):
    for w in range(-1, 2):
        put(ax - t + w, ay - 89 + t, INK)
        put(ax + t + w, ay - 89 + t, INK)

raw = b"".join(b"\x00" + bytes(v for p in row for v in p) for row in px)

def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)

png = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", W, H, 8, 2, 0, 0, 0))
       + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))
out = os.path.join(os.path.dirname(os.path.abspath(__file__)), "resources", "stubs", "camera", "sheet.png")
os.makedirs(os.path.dirname(out), exist_ok=True)
with open(out, "wb") as f:
    f.write(png)
print(out, len(png), "bytes")
