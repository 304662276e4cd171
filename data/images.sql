-- db/images.db: pictures per image word (EncryptedImageDBAdapter). Plain SQLite: the SQLCipher API here is a
-- stand-in over android.database.sqlite. thumnails and images are comma lists of URLs.
PRAGMA user_version = 1;
create table EngImgItem (_id integer primary key autoincrement, word text, thumnails text, images text);
insert into EngImgItem (word, thumnails, images)
 select w, 'file:///android_asset/img/' || w || '.png', 'file:///android_asset/img/' || w || '.png'
 from (select column1 as w from (values ('rain'), ('mountain'), ('water'), ('dog'), ('cat'), ('flower'), ('car'),
  ('book'), ('fish'), ('run'), ('lightning'), ('valley'), ('desert'), ('lighthouse'), ('tornado'), ('firefly'),
  ('ladder'), ('waterfall'), ('haze'), ('scissors')));
