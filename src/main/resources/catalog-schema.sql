-- The catalog's tables. The web app runs this script each time it opens the embedded database,
-- so every statement may run again on tables that already exist.
CREATE TABLE IF NOT EXISTS category (
    id VARCHAR(20) PRIMARY KEY,
    name VARCHAR(80) NOT NULL
);

CREATE TABLE IF NOT EXISTS product (
    id VARCHAR(20) PRIMARY KEY,
    category VARCHAR(20) NOT NULL REFERENCES category (id),
    name VARCHAR(80) NOT NULL,
    description VARCHAR(255) NOT NULL
);

CREATE TABLE IF NOT EXISTS item (
    id VARCHAR(20) PRIMARY KEY,
    product VARCHAR(20) NOT NULL REFERENCES product (id),
    list_price DECIMAL(10, 2) NOT NULL,
    attribute VARCHAR(80) NOT NULL
);

CREATE TABLE IF NOT EXISTS inventory (
    item VARCHAR(20) PRIMARY KEY REFERENCES item (id),
    quantity INT NOT NULL
);
