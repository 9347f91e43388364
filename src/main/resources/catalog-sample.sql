-- A small sample catalog. MERGE keeps the script safe to run again on a database that holds it.
MERGE INTO category KEY (id) VALUES
    ('BIRDS', 'Birds'),
    ('RODENTS', 'Rodents');

MERGE INTO product KEY (id) VALUES
    ('BRD-01', 'BIRDS', 'Budgerigar', 'A small, chatty parakeet that learns a few words'),
    ('BRD-02', 'BIRDS', 'Canary', 'A singer for a bright room'),
    ('BRD-03', 'BIRDS', 'Cockatiel', 'A crested parrot that whistles tunes'),
    ('BRD-04', 'BIRDS', 'Lovebird', 'A bold little parrot, happiest in pairs'),
    ('BRD-05', 'BIRDS', 'Zebra Finch', 'A lively finch with striped cheeks'),
    ('BRD-06', 'BIRDS', 'Java Sparrow', 'A calm grey finch with a pink bill'),
    ('BRD-07', 'BIRDS', 'Society Finch', 'A gentle finch that gets along with all'),
    ('BRD-08', 'BIRDS', 'Gouldian Finch', 'A finch in every colour of the box'),
    ('BRD-09', 'BIRDS', 'Diamond Dove', 'A quiet dove with white-spotted wings'),
    ('ROD-01', 'RODENTS', 'Hamster', 'A night owl that stores food in its cheeks'),
    ('ROD-02', 'RODENTS', 'Guinea Pig', 'A sociable rodent that squeaks for greens'),
    ('ROD-03', 'RODENTS', 'Gerbil', 'A desert digger that loves a deep bedding');

MERGE INTO item KEY (id) VALUES
    ('IT-1001', 'BRD-01', 18.50, 'Green'),
    ('IT-1002', 'BRD-01', 19.00, 'Blue'),
    ('IT-1003', 'BRD-01', 24.75, 'Yellow'),
    ('IT-1004', 'BRD-02', 45.00, 'Male'),
    ('IT-1005', 'BRD-02', 32.00, 'Female'),
    ('IT-1006', 'BRD-03', 89.00, 'Grey'),
    ('IT-1007', 'BRD-04', 65.00, 'Peach-faced'),
    ('IT-1008', 'BRD-05', 12.50, 'Pair'),
    ('IT-1009', 'BRD-06', 27.00, 'Grey'),
    ('IT-1010', 'BRD-07', 14.00, 'Chocolate'),
    ('IT-1011', 'BRD-08', 75.00, 'Black-headed'),
    ('IT-1012', 'BRD-09', 38.00, 'Pair'),
    ('IT-2001', 'ROD-01', 15.00, 'Syrian'),
    ('IT-2002', 'ROD-01', 12.00, 'Dwarf'),
    ('IT-2003', 'ROD-02', 35.00, 'Short-haired'),
    ('IT-2004', 'ROD-03', 9.50, 'Agouti');

MERGE INTO inventory KEY (item) VALUES
    ('IT-1001', 12),
    ('IT-1002', 7),
    ('IT-1003', 0),
    ('IT-1004', 4),
    ('IT-1005', 6),
    ('IT-1006', 3),
    ('IT-1007', 5),
    ('IT-1008', 10),
    ('IT-1009', 2),
    ('IT-1010', 8),
    ('IT-1011', 1),
    ('IT-1012', 4),
    ('IT-2001', 20),
    ('IT-2002', 15),
    ('IT-2003', 6),
    ('IT-2004', 11);
