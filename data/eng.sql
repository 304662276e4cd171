-- db/eng.db: English meanings (MeaningDBAdapter), used when the language is "eng" or the device language is not listed.
PRAGMA user_version = 1;
create table MeaningItem (_id integer primary key autoincrement, lang text, phrase text, translates text, desc text);
insert into MeaningItem (lang, phrase, translates, desc) values
 ('eng', '雨', 'rain', 'noun'),
 ('eng', '山', 'mountain', 'noun'),
 ('eng', '水', 'water', 'noun'),
 ('eng', '犬', 'dog', 'noun'),
 ('eng', '猫', 'cat', 'noun'),
 ('eng', '花', 'flower|blossom', 'noun'),
 ('eng', '車', 'car|vehicle', 'noun'),
 ('eng', '本', 'book', 'noun'),
 ('eng', '魚', 'fish', 'noun'),
 ('eng', '走る', 'to run|to dash', 'verb'),
 ('eng', '稲妻', 'lightning', 'noun'),
 ('eng', '渓谷', 'valley|gorge', 'noun'),
 ('eng', '砂漠', 'desert', 'noun'),
 ('eng', '灯台', 'lighthouse', 'noun'),
 ('eng', '竜巻', 'tornado|whirlwind', 'noun'),
 ('eng', '蛍', 'firefly', 'noun'),
 ('eng', '梯子', 'ladder', 'noun'),
 ('eng', '滝', 'waterfall', 'noun'),
 ('eng', '霞', 'haze|mist', 'noun'),
 ('eng', '鋏', 'scissors', 'noun');
