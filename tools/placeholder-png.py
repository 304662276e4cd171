#!/usr/bin/env python3
"""Writes a placeholder PNG: one solid shape on a transparent ground.

usage: placeholder-png.py OUT.png WIDTH HEIGHT RRGGBB[AA] [rect|circle]
"""
import struct
import sys
import zlib


def png(path, w, h, rgba, shape):
    rows = []
    for y in range(h):
        row = bytearray(b"\0")
        for x in range(w):
            dx = (x + 0.5) / w - 0.5
            dy = (y + 0.5) / h - 0.5
            inside = shape == "rect" or dx * dx + dy * dy <= 0.25
            row += bytes(rgba) if inside else b"\0\0\0\0"
        rows.append(bytes(row))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n")
        f.write(chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0)))
        f.write(chunk(b"IDAT", zlib.compress(b"".join(rows), 9)))
        f.write(chunk(b"IEND", b""))


if __name__ == "__main__":
    out, w, h, colour = sys.argv[1], int(sys.argv[2]), int(sys.argv[3]), sys.argv[4]
    colour = colour.lstrip("#") + ("ff" if len(colour.lstrip("#")) == 6 else "")
    png(out, w, h, bytes.fromhex(colour), sys.argv[5] if len(sys.argv) > 5 else "rect")
