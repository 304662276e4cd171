-- db/dict.db: word books and their words (DictDBAdapter). Tables as DictOpenHelper.onCreate makes them.
PRAGMA user_version = 1;
create table WordItem (_id integer primary key autoincrement, category text, bookname text, word text, pronounce text, meanings text, memo text, imageword text, versionCode integer, reserved text);
create table WordBookItem (_id integer primary key autoincrement, category text, bookname text);

-- Book names and categories as BookNames maps them; row 1 is the favourites book that WaPicApplication skips.
insert into WordBookItem (_id, category, bookname) values
 (1, '즐겨찾기', '내가 즐겨찾는 단어장'),
 (2, 'JLPT', 'JLPT 234급'),
 (3, 'JLPT', 'JLPT 1급');

-- meanings: Korean, '|'-separated; imageword: EngImgItem.word in images.db.
insert into WordItem (category, bookname, word, pronounce, meanings, memo, imageword, versionCode, reserved) values
 ('JLPT', 'JLPT 234급', '雨', 'あめ', '비', '', 'rain', 1, ''),
 ('JLPT', 'JLPT 234급', '山', 'やま', '산', '', 'mountain', 1, ''),
 ('JLPT', 'JLPT 234급', '水', 'みず', '물', '', 'water', 1, ''),
 ('JLPT', 'JLPT 234급', '犬', 'いぬ', '개', '', 'dog', 1, ''),
 ('JLPT', 'JLPT 234급', '猫', 'ねこ', '고양이', '', 'cat', 1, ''),
 ('JLPT', 'JLPT 234급', '花', 'はな', '꽃', '', 'flower', 1, ''),
 ('JLPT', 'JLPT 234급', '車', 'くるま', '자동차|차', '', 'car', 1, ''),
 ('JLPT', 'JLPT 234급', '本', 'ほん', '책', '', 'book', 1, ''),
 ('JLPT', 'JLPT 234급', '魚', 'さかな', '물고기|생선', '', 'fish', 1, ''),
 ('JLPT', 'JLPT 234급', '走る', 'はしる', '달리다|뛰다', '', 'run', 1, ''),
 ('JLPT', 'JLPT 1급', '稲妻', 'いなずま', '번개', '', 'lightning', 1, ''),
 ('JLPT', 'JLPT 1급', '渓谷', 'けいこく', '계곡', '', 'valley', 1, ''),
 ('JLPT', 'JLPT 1급', '砂漠', 'さばく', '사막', '', 'desert', 1, ''),
 ('JLPT', 'JLPT 1급', '灯台', 'とうだい', '등대', '', 'lighthouse', 1, ''),
 ('JLPT', 'JLPT 1급', '竜巻', 'たつまき', '회오리바람|토네이도', '', 'tornado', 1, ''),
 ('JLPT', 'JLPT 1급', '蛍', 'ほたる', '반딧불이|개똥벌레', '', 'firefly', 1, ''),
 ('JLPT', 'JLPT 1급', '梯子', 'はしご', '사다리', '', 'ladder', 1, ''),
 ('JLPT', 'JLPT 1급', '滝', 'たき', '폭포', '', 'waterfall', 1, ''),
 ('JLPT', 'JLPT 1급', '霞', 'かすみ', '안개|아지랑이', '', 'haze', 1, ''),
 ('JLPT', 'JLPT 1급', '鋏', 'はさみ', '가위', '', 'scissors', 1, '');
