-- PLACEHOLDER BOOK (not the real text): the only book, idindex 1, language lan2FaEn=3.
-- Table seyrelalah2_en holds one row per page (read by the reader, searched by farsi1/farsi2) and the
-- home card reads idBook/page of the last row read (id = lastJBook).
CREATE TABLE seyrelalah2_en (id INTEGER PRIMARY KEY, idBook INTEGER, page INTEGER, farsi TEXT, farsi1 TEXT, farsi2 TEXT, start TEXT, type INTEGER);
INSERT INTO seyrelalah2_en VALUES (1, 1, 1, 'This is placeholder text, not the real book. Page one: the start of the Ꞅsample bookꞄ.', 'This is placeholder text, not the real book. Page one: the start of the sample book.', 'This is placeholder text, not the real book. Page one: the start of the sample book.', '0', 0);
INSERT INTO seyrelalah2_en VALUES (2, 1, 2, 'Placeholder text. Page two: a line with a footnoteZZZ1ZZZ.', 'Placeholder text. Page two: a line with a footnoteZZZ1ZZZ.', 'Placeholder text. Page two: a line with a footnoteZZZ1ZZZ.', '5000', 0);
INSERT INTO seyrelalah2_en VALUES (3, 1, 3, 'Placeholder text. Page three: the second chapter begins.', 'Placeholder text. Page three: the second chapter begins.', 'Placeholder text. Page three: the second chapter begins.', '10000', 0);
INSERT INTO seyrelalah2_en VALUES (4, 1, 4, 'Placeholder text. Page four: more lines to read and search.', 'Placeholder text. Page four: more lines to read and search.', 'Placeholder text. Page four: more lines to read and search.', '15000', 0);
INSERT INTO seyrelalah2_en VALUES (5, 1, 5, 'Placeholder text. Page five: the third chapter begins.', 'Placeholder text. Page five: the third chapter begins.', 'Placeholder text. Page five: the third chapter begins.', '20000', 0);
INSERT INTO seyrelalah2_en VALUES (6, 1, 6, 'Placeholder text. Page six: the end of the sample book.', 'Placeholder text. Page six: the end of the sample book.', 'Placeholder text. Page six: the end of the sample book.', '25000', 0);
-- contents list: id_index = the book idindex, page = page it opens
CREATE TABLE mozooat_book (id INTEGER PRIMARY KEY, id_index INTEGER, matn TEXT, page INTEGER);
INSERT INTO mozooat_book VALUES (1, 1, 'Chapter one', 1);
INSERT INTO mozooat_book VALUES (2, 1, 'Chapter two', 3);
INSERT INTO mozooat_book VALUES (3, 1, 'Chapter three', 5);
-- footnotes: book = idindex, number = the N of ZZZNZZZ in that page's text
CREATE TABLE pavaragh_book (id INTEGER PRIMARY KEY, book INTEGER, page INTEGER, number INTEGER, matn TEXT);
INSERT INTO pavaragh_book VALUES (1, 1, 2, 1, 'Placeholder footnote of page two.');
