-- db/kor.db: Korean meanings (MeaningDBAdapter). phrase = WordItem.word, translates '|'-separated.
PRAGMA user_version = 1;
create table MeaningItem (_id integer primary key autoincrement, lang text, phrase text, translates text, desc text);
insert into MeaningItem (lang, phrase, translates, desc) values
 ('kor', '雨', '비', '명사'),
 ('kor', '山', '산', '명사'),
 ('kor', '水', '물', '명사'),
 ('kor', '犬', '개', '명사'),
 ('kor', '猫', '고양이', '명사'),
 ('kor', '花', '꽃', '명사'),
 ('kor', '車', '자동차|차', '명사'),
 ('kor', '本', '책', '명사'),
 ('kor', '魚', '물고기|생선', '명사'),
 ('kor', '走る', '달리다|뛰다', '동사'),
 ('kor', '稲妻', '번개', '명사'),
 ('kor', '渓谷', '계곡', '명사'),
 ('kor', '砂漠', '사막', '명사'),
 ('kor', '灯台', '등대', '명사'),
 ('kor', '竜巻', '회오리바람|토네이도', '명사'),
 ('kor', '蛍', '반딧불이|개똥벌레', '명사'),
 ('kor', '梯子', '사다리', '명사'),
 ('kor', '滝', '폭포', '명사'),
 ('kor', '霞', '안개|아지랑이', '명사'),
 ('kor', '鋏', '가위', '명사');
