-- PLACEHOLDER BOOK (not the real text): the only book, idindex 1, language lan2FaEn=1.
-- Table seyrelalah2 holds one row per page (read by the reader, searched by farsi1/farsi2) and the
-- home card reads idBook/page of the last row read (id = lastJBook).
CREATE TABLE seyrelalah2 (id INTEGER PRIMARY KEY, idBook INTEGER, page INTEGER, farsi TEXT, farsi1 TEXT, farsi2 TEXT, start TEXT, type INTEGER);
INSERT INTO seyrelalah2 VALUES (1, 1, 1, 'این متن جایگزین است و متن واقعی کتاب نیست. صفحه یکم: آغاز Ꞅکتاب نمونهꞄ.', 'این متن جایگزین است و متن واقعی کتاب نیست. صفحه یکم: اغاز کتاب نمونه.', 'این متن جایگزین است و متن واقعی کتاب نیست. صفحه یکم: اغاز کتاب نمونه.', '0', 0);
INSERT INTO seyrelalah2 VALUES (2, 1, 2, 'متن جایگزین. صفحه دوم: سطری با یک پاورقیZZZ1ZZZ.', 'متن جایگزین. صفحه دوم: سطری با یک پاورقیZZZ1ZZZ.', 'متن جایگزین. صفحه دوم: سطری با یک پاورقیZZZ1ZZZ.', '5000', 0);
INSERT INTO seyrelalah2 VALUES (3, 1, 3, 'متن جایگزین. صفحه سوم: آغاز فصل دوم.', 'متن جایگزین. صفحه سوم: اغاز فصل دوم.', 'متن جایگزین. صفحه سوم: اغاز فصل دوم.', '10000', 0);
INSERT INTO seyrelalah2 VALUES (4, 1, 4, 'متن جایگزین. صفحه چهارم: سطرهای بیشتر برای خواندن و جستجو.', 'متن جایگزین. صفحه چهارم: سطرهای بیشتر برای خواندن و جستجو.', 'متن جایگزین. صفحه چهارم: سطرهای بیشتر برای خواندن و جستجو.', '15000', 0);
INSERT INTO seyrelalah2 VALUES (5, 1, 5, 'متن جایگزین. صفحه پنجم: آغاز فصل سوم.', 'متن جایگزین. صفحه پنجم: اغاز فصل سوم.', 'متن جایگزین. صفحه پنجم: اغاز فصل سوم.', '20000', 0);
INSERT INTO seyrelalah2 VALUES (6, 1, 6, 'متن جایگزین. صفحه ششم: پایان کتاب نمونه.', 'متن جایگزین. صفحه ششم: پایان کتاب نمونه.', 'متن جایگزین. صفحه ششم: پایان کتاب نمونه.', '25000', 0);
-- contents list: id_index = the book idindex, page = page it opens
CREATE TABLE mozooat_book (id INTEGER PRIMARY KEY, id_index INTEGER, matn TEXT, page INTEGER);
INSERT INTO mozooat_book VALUES (1, 1, 'فصل یکم', 1);
INSERT INTO mozooat_book VALUES (2, 1, 'فصل دوم', 3);
INSERT INTO mozooat_book VALUES (3, 1, 'فصل سوم', 5);
-- footnotes: book = idindex, number = the N of ZZZNZZZ in that page's text
CREATE TABLE pavaragh_book (id INTEGER PRIMARY KEY, book INTEGER, page INTEGER, number INTEGER, matn TEXT);
INSERT INTO pavaragh_book VALUES (1, 1, 2, 1, 'پاورقی جایگزین صفحه دوم.');
