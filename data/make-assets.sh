#!/bin/sh
# Rebuilds the binary assets under src/main/assets from the scripts beside this file.
set -e
cd "$(dirname "$0")"
A=../src/main/assets
mkdir -p $A/db $A/dic $A/img
for n in dict images kor eng; do rm -f $A/db/$n.db; sqlite3 $A/db/$n.db < $n.sql; done
rm -f $A/dic/wordnet.dict; sqlite3 $A/dic/wordnet.dict < wordnet.sql
python3 make-img.py $A/img
