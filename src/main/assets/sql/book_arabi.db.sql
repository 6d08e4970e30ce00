-- PLACEHOLDER BOOK (not the real text): the only book, idindex 1, language lan2FaEn=2.
-- Table seyrelalah2_ar holds one row per page (read by the reader, searched by farsi1/farsi2) and the
-- home card reads idBook/page of the last row read (id = lastJBook).
CREATE TABLE seyrelalah2_ar (id INTEGER PRIMARY KEY, idBook INTEGER, page INTEGER, farsi TEXT, farsi1 TEXT, farsi2 TEXT, start TEXT, type INTEGER);
INSERT INTO seyrelalah2_ar VALUES (1, 1, 1, 'هذا نص بديل وليس نص الكتاب الحقيقي. الصفحة الأولى: بداية Ꞅالكتاب التجريبيꞄ.', 'هذا نص بدیل ولیس نص الکتاب الحقیقی. الصفحه الاولی: بدایه الکتاب التجریبی.', 'هذا نص بدیل ولیس نص الکتاب الحقیقی. الصفحه الاولی: بدایه الکتاب التجریبی.', '0', 0);
INSERT INTO seyrelalah2_ar VALUES (2, 1, 2, 'نص بديل. الصفحة الثانية: سطر فيه حاشيةZZZ1ZZZ.', 'نص بدیل. الصفحه الثانیه: سطر فیه حاشیهZZZ1ZZZ.', 'نص بدیل. الصفحه الثانیه: سطر فیه حاشیهZZZ1ZZZ.', '5000', 0);
INSERT INTO seyrelalah2_ar VALUES (3, 1, 3, 'نص بديل. الصفحة الثالثة: بداية الفصل الثاني.', 'نص بدیل. الصفحه الثالثه: بدایه الفصل الثانی.', 'نص بدیل. الصفحه الثالثه: بدایه الفصل الثانی.', '10000', 0);
INSERT INTO seyrelalah2_ar VALUES (4, 1, 4, 'نص بديل. الصفحة الرابعة: أسطر أخرى للقراءة والبحث.', 'نص بدیل. الصفحه الرابعه: اسطر اخری للقراءه والبحث.', 'نص بدیل. الصفحه الرابعه: اسطر اخری للقراءه والبحث.', '15000', 0);
INSERT INTO seyrelalah2_ar VALUES (5, 1, 5, 'نص بديل. الصفحة الخامسة: بداية الفصل الثالث.', 'نص بدیل. الصفحه الخامسه: بدایه الفصل الثالث.', 'نص بدیل. الصفحه الخامسه: بدایه الفصل الثالث.', '20000', 0);
INSERT INTO seyrelalah2_ar VALUES (6, 1, 6, 'نص بديل. الصفحة السادسة: نهاية الكتاب التجريبي.', 'نص بدیل. الصفحه السادسه: نهایه الکتاب التجریبی.', 'نص بدیل. الصفحه السادسه: نهایه الکتاب التجریبی.', '25000', 0);
-- contents list: id_index = the book idindex, page = page it opens
CREATE TABLE mozooat_book (id INTEGER PRIMARY KEY, id_index INTEGER, matn TEXT, page INTEGER);
INSERT INTO mozooat_book VALUES (1, 1, 'الفصل الأول', 1);
INSERT INTO mozooat_book VALUES (2, 1, 'الفصل الثاني', 3);
INSERT INTO mozooat_book VALUES (3, 1, 'الفصل الثالث', 5);
-- footnotes: book = idindex, number = the N of ZZZNZZZ in that page's text
CREATE TABLE pavaragh_book (id INTEGER PRIMARY KEY, book INTEGER, page INTEGER, number INTEGER, matn TEXT);
INSERT INTO pavaragh_book VALUES (1, 1, 2, 1, 'حاشية بديلة للصفحة الثانية.');
