# Writes the placeholder pictures of images.db: one solid shape per PNG, a colour each.
import struct, sys, zlib

S = 48
NAMES = ['rain', 'mountain', 'water', 'dog', 'cat', 'flower', 'car', 'book', 'fish', 'run', 'lightning', 'valley',
         'desert', 'lighthouse', 'tornado', 'firefly', 'ladder', 'waterfall', 'haze', 'scissors']
SHAPES = [
    lambda x, y: (x - 23.5) ** 2 + (y - 23.5) ** 2 <= 400,  # circle
    lambda x, y: 6 <= x < 42 and 6 <= y < 42,  # square
    lambda x, y: 6 <= y < 42 and abs(x - 23.5) <= (y - 6) / 2,  # triangle
    lambda x, y: abs(x - 23.5) + abs(y - 23.5) <= 21,  # diamond
]


def chunk(kind, data):
    return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))


def png(rgb, inside):
    rows = b''.join(b'\0' + bytes(1 if inside(x, y) else 0 for x in range(S)) for y in range(S))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', S, S, 8, 3, 0, 0, 0))
            + chunk(b'PLTE', bytes((0, 0, 0) + rgb)) + chunk(b'tRNS', b'\0')
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


for i, name in enumerate(NAMES):
    h = i / len(NAMES) * 6
    f = h - int(h)
    rgb = [(1, f, 0), (1 - f, 1, 0), (0, 1, f), (0, 1 - f, 1), (f, 0, 1), (1, 0, 1 - f)][int(h)]
    with open('%s/%s.png' % (sys.argv[1], name), 'wb') as out:
        out.write(png(tuple(int(40 + 170 * c) for c in rgb), SHAPES[i % len(SHAPES)]))
