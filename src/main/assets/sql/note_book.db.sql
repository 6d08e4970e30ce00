-- book notes: en_book = the book's enname
CREATE TABLE ybook (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, matn TEXT, en_book TEXT);
