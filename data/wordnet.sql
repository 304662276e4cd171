-- dic/wordnet.dict: English definitions (ExtraDictDBAdapter, DefinitionAdapter). definition parts are ';'-separated,
-- a part in double quotes is an example; type is noun, adj, adv or verb.
PRAGMA user_version = 1;
create table words (word text, definition text, type text);
insert into words (word, definition, type) values
 ('rain', 'water falling in drops from clouds; "the rain kept us indoors"', 'noun'),
 ('rain', 'to fall as water drops from the sky; "it rained all night"', 'verb'),
 ('water', 'the clear liquid of rivers, lakes and rain; "a glass of water"', 'noun'),
 ('water', 'to pour water on plants or land; "water the flowers every morning"', 'verb'),
 ('run', 'to move quickly on foot; "she runs every morning"', 'verb'),
 ('run', 'a trip or a race on foot; "he went for a run in the park"', 'noun'),
 ('book', 'a set of printed pages bound together; "I read a book on the train"', 'noun'),
 ('book', 'to arrange in advance; "we booked a table for two"', 'verb'),
 ('fish', 'an animal that lives and breathes in water; "the fish swam under the boat"', 'noun'),
 ('fish', 'to try to catch fish; "they fish in the river on Sundays"', 'verb'),
 ('flower', 'the part of a plant that blooms; a plant grown for its blooms; "she picked a flower"', 'noun'),
 ('flower', 'to produce blooms; "the cherry trees flowered in April"', 'verb'),
 ('fast', 'moving or able to move quickly; "a fast train"', 'adj'),
 ('fast', 'at high speed; "don''t drive so fast"', 'adv'),
 ('lightning', 'a flash of light in the sky during a storm; "lightning struck the tree"', 'noun');
