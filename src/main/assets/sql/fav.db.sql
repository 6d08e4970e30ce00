-- bookmarks: position = row index in the reader, number = idindex, lang = lan2FaEn
CREATE TABLE favebook (id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, name TEXT, mattn TEXT, number INTEGER, enname TEXT, page INTEGER, lang INTEGER);
