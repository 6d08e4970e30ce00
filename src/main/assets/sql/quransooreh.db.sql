-- The book list, one row per language (lang = lan2FaEn: 1 Persian, 3 English, 2 Arabic); enname is
-- the book's table in book.db / book_eng.db / book_arabi.db. PLACEHOLDER data.
CREATE TABLE book (id INTEGER PRIMARY KEY, idindex INTEGER, name TEXT, enname TEXT, hagm INTEGER, lang INTEGER, page INTEGER, time TEXT, intro TEXT, ta_tgh INTEGER);
INSERT INTO book VALUES (1, 1, 'کتاب نمونه (جایگزین)', 'seyrelalah2', 1, 1, 6, '00/00/30', 'معرفی جایگزین: این کتاب نمونه متن واقعی نیست و فقط برای آزمودن برنامه است.', 1);
INSERT INTO book VALUES (2, 1, 'Sample book (placeholder)', 'seyrelalah2_en', 1, 3, 6, '00/00/30', 'Placeholder introduction: this sample book is not the real text, it only exercises the app.', 1);
INSERT INTO book VALUES (3, 1, 'كتاب تجريبي (بديل)', 'seyrelalah2_ar', 1, 2, 6, '00/00/30', 'مقدمة بديلة: هذا الكتاب التجريبي ليس النص الحقيقي، وهو لاختبار التطبيق فقط.', 1);
