-- page notes of book idindex 1: ayeh = page, bar = note text
CREATE TABLE bardasht_1 (ayeh INTEGER, bar TEXT);
