package com.calnozo.bibi

// Provides the list of vehicle makes and, for a given make, the list of its
// model names.
class BaseArray (){


    /**
     * This property has a custom getter and no backing field, so every read builds and returns a
     * new array. Two reads are distinct objects: writing marksAuto[0] = "X" into one leaves the
     * next read starting with "Toyota" again. A loop that indexes marksAuto on each pass allocates
     * a 91-element array each time; reading it once into a local avoids that.
     */
    val marksAuto: Array<String> get() {

        // The array has 91 entries but only 89 distinct names, because "Toyota" and "Honda" each
        // appear twice. They are placed first (indexes 0 and 1) and again at their letter
        // positions (Toyota at 80, Honda at 38). indexOf("Toyota") therefore gives 0, not 80. A
        // set built from this array has 89 members, and distinct() keeps the first copies at
        // indexes 0 and 1. The tail from "GAZ" to "UAZ" is outside letter order and follows the
        // same sequence as the last branches of getModelAuto. An entry yields models only if it
        // equals a branch key character for character; any other entry gets the empty array.
        return arrayOf(
            "Toyota",
            "Honda",
            "AC", "Acura", "Adler", "Alfa Romeo", "Alpina", "AMC", "Aston Martin", "Audi", "Aurus",
            "Austin", "Bentley", "Bertone", "BMW", "Brabus", "Bugatti", "Cadillac", "Chery", "Chevrolet",
            "Chrysler", "Citroen", "Dacia", "Dadi", "Daewoo", "Daihatsu", "Daimler", "Datsun", "Dodge",
            "FAW", "Ferrari", "Fiat", "Ford", "Foton", "Geely", "Genesis", "GMC", "Haval", "Honda", "Hummer",
            "Hyundai", "Infiniti", "Isuzu", "JAC", "Jaguar", "Jeep", "Kia", "LADA (VAZ)", "Lamborghini",
            "Lancia", "Land Rover", "Lexus", "Lifan", "Lincoln", "Lotus", "Maserati", "Maybach", "Mazda",
            "McLaren", "Mercedes-Benz", "MINI", "Mitsubishi", "Nissan", "Opel", "Peugeot", "Pontiac",
            "Porsche", "Ravon", "Renault", "Rolls-Royce", "Rover", "Saab", "Scion", "SEAT", "Skoda",
            "Smart", "SsangYong", "Subaru", "Suzuki", "Tesla", "Toyota", "Volkswagen", "Volvo", "GAZ",
            "ZAZ", "ZIL", "ZiS", "IJ", "MosKvich", "TAGAZ", "UAZ"
        )

    }

    /**
     * The parameter is named model but is compared against make names such as "BMW" or "Kia". Each
     * test uses ==, which for String is equals(): exact and case-sensitive, with no trimming and
     * no Unicode normalization. So "bmw", " BMW" and "BMW " all miss. The 88 branches are tested
     * top to bottom, and the first match returns its array at once. Because no key repeats, branch
     * order never changes a result, only how many comparisons run. "AC" needs 1 comparison,
     * "Toyota" needs 79, and a name with no branch needs all 88 before reaching the empty array at
     * the end. The result is never null. Every call, even for the same make, builds a new mutable
     * array, so a caller may change or sort what it gets back without affecting later calls.
     */
    fun  getModelAuto(model: String): Array<String> {

        // Each branch returns, so a new branch can go anywhere as long as its key is new. A second
        // branch with an existing key would never run, because the earlier return always wins.
        if (model == "AC") {
            // Every entry here begins with the make name. This keeps models that share a name
            // under several makes as distinct strings, e.g. "Chevrolet Lanos", "Daewoo Lanos" and
            // "ZAZ Lanos".
            return arrayOf("AC 378 GT Zagato", "AC Ace", "AC Aceca", "AC Cobra")
        }

        if (model == "Acura") {
            // The list has 17 entries, returned in the order written.
            return arrayOf(
                "Acura CL",
                "Acura CSX",
                "Acura EL",
                "Acura ILX",
                "Acura Integra",
                "Acura Legend",
                "Acura MDX",
                "Acura NSX",
                "Acura RDX",
                "Acura RL",
                "Acura RLX",
                "Acura RSX",
                "Acura SLX",
                "Acura TL",
                "Acura TLX",
                "Acura TSX",
                "Acura ZDX"
            )
        }

        if (model == "Adler") {
            // A two-entry array.
            return arrayOf("Adler Diplomat", "Adler Trumpf Junior")
        }

        if (model == "Alfa Romeo") {

            // The order compares characters one by one, not numbers. That is why "Alfa Romeo 1900"
            // comes before "Alfa Romeo 33", and "6" precedes "6C", which precedes "75". A
            // numeric-aware sort would move these. The array holds 35 entries and is returned
            // exactly as written; nothing here sorts at runtime.
            return arrayOf(
                "Alfa Romeo 105/115",
                "Alfa Romeo 145",
                "Alfa Romeo 146",
                "Alfa Romeo 147",
                "Alfa Romeo 155",
                "Alfa Romeo 156",
                "Alfa Romeo 159",
                "Alfa Romeo 164",
                "Alfa Romeo 166",
                "Alfa Romeo 1900",
                "Alfa Romeo 2600",
                "Alfa Romeo 33",
                "Alfa Romeo 4C",
                "Alfa Romeo 6",
                "Alfa Romeo 6C",
                "Alfa Romeo 75",
                "Alfa Romeo 8C Competizione",
                "Alfa Romeo 90",
                "Alfa Romeo Alfasud",
                "Alfa Romeo Alfetta",
                "Alfa Romeo Arna",
                "Alfa Romeo Brera",
                "Alfa Romeo Disco Volante",
                "Alfa Romeo Giulia",
                "Alfa Romeo Giulietta",
                "Alfa Romeo GT",
                "Alfa Romeo GTA Coupe",
                "Alfa Romeo GTV",
                "Alfa Romeo MiTo",
                "Alfa Romeo Montreal",
                "Alfa Romeo RZ",
                "Alfa Romeo Spider",
                "Alfa Romeo Sprint",
                "Alfa Romeo Stelvio",
                "Alfa Romeo SZ"
            )
        }

        if (model == "Alpina") {

            // "Alpina B10", "B11" and "B12" come before "B3" for the same character-by-character
            // reason ('1' < '3'). The list has 19 entries.
            return arrayOf(
                "Alpina B10",
                "Alpina B11",
                "Alpina B12",
                "Alpina B3",
                "Alpina B4",
                "Alpina B5",
                "Alpina B6",
                "Alpina B7",
                "Alpina B8",
                "Alpina B9",
                "Alpina C1",
                "Alpina C2",
                "Alpina D10",
                "Alpina D3",
                "Alpina D4",
                "Alpina D5",
                "Alpina Roadster",
                "Alpina XD3",
                "Alpina XD4"
            )

        }

        // There are 4 entries. This key has its own branch; matching depends only on the string
        // passed in, not on any other list.
        if (model == "Alpine") {

            return arrayOf("Alpine A110", "Alpine A310", "Alpine A610", "Alpine GTA")

        }

        if (model == "AMC") {

            // A two-entry array.
            return arrayOf("AMC Eagle", "AMC Hornet")

        }

        if (model == "Aston Martin") {

            // "Aston Martin DB AR1" comes before "Aston Martin DB11" because a space sorts ahead
            // of any digit. The list has 19 entries.
            return arrayOf(
                "Aston Martin Bulldog",
                "Aston Martin Cygnet",
                "Aston Martin DB AR1",
                "Aston Martin DB11",
                "Aston Martin DB5",
                "Aston Martin DB7",
                "Aston Martin DB9",
                "Aston Martin DBS",
                "Aston Martin DBX",
                "Aston Martin Lagonda",
                "Aston Martin One-77",
                "Aston Martin Rapide",
                "Aston Martin Tickford Capri",
                "Aston Martin V12 Vantage",
                "Aston Martin V12 Zagato",
                "Aston Martin V8 Vantage",
                "Aston Martin V8 Zagato",
                "Aston Martin Vanquish",
                "Aston Martin Virage"
            )

        }

        if (model == "Audi") {

            // The lowercase "e-tron" entries sit between "Audi Coupe" and "Audi NSU RO 80", so
            // this list ignores letter case when ordering. A plain code-point sort would move them
            // after "Audi V8", because 'e' (101) is above every uppercase letter.
            return arrayOf(
                "Audi 100",
                "Audi 200",
                "Audi 50",
                "Audi 80",
                "Audi 90",
                "Audi 920",
                "Audi A1",
                "Audi A2",
                "Audi A3",
                "Audi A4",
                "Audi A4 allroad",
                "Audi A5",
                "Audi A6",
                "Audi A6 allroad",
                "Audi A7",
                "Audi A8",
                "Audi Cabriolet",
                "Audi Coupe",
                "Audi e-tron",
                "Audi e-tron GT",
                "Audi e-tron S",
                "Audi e-tron S Sportback",
                "Audi e-tron Sportback",
                "Audi NSU RO 80",
                "Audi Q2",
                "Audi Q3",
                "Audi Q3 Sportback",
                "Audi Q5",
                "Audi Q5 Sportback",
                "Audi Q7",
                "Audi Q8",
                "Audi Quattro",
                "Audi R8",
                "Audi R8 LMP",
                "Audi RS 2",
                "Audi RS 3",
                "Audi RS 4",
                "Audi RS 5",
                "Audi RS 6",
                "Audi RS 7",
                "Audi RS e-tron GT",
                "Audi RS Q3",
                "Audi RS Q3 Sportback",
                "Audi RS Q8",
                "Audi S1",
                "Audi S2",
                "Audi S3",
                "Audi S4",
                "Audi S5",
                "Audi S6",
                "Audi S7",
                "Audi S8",
                "Audi SQ2",
                "Audi SQ5",
                "Audi SQ5 Sportback",
                "Audi SQ7",
                "Audi SQ8",
                "Audi TT",
                "Audi TT RS",
                "Audi TTS",
                "Audi Typ R",
                "Audi V8"
            )

        }

        if (model == "Aurus") {

            // This returns a one-element array, which is still non-empty and so differs from the
            // fallback at the end.
            return arrayOf("Aurus Senat")

        }

        if (model == "Austin") {

            // The two "Austin Healey" entries follow "Austin Sprite" instead of sitting between
            // "FX4" and "Maestro". So this array is not strictly in letter order, and code that
            // needs sorted input, such as a binary search, must sort a copy first. The list has 13
            // entries.
            return arrayOf(
                "Austin Allegro",
                "Austin Ambassador",
                "Austin FL2",
                "Austin FX4",
                "Austin Maestro",
                "Austin Maxi",
                "Austin Metro",
                "Austin Mini",
                "Austin Montego",
                "Austin Princess",
                "Austin Sprite",
                "Austin Healey 100",
                "Austin Healey 3000"
            )

        }

        if (model == "Bentley") {

            return arrayOf(
                "Bentley Arnage",
                "Bentley Azure",
                "Bentley Bentayga",
                "Bentley Brooklands",
                "Bentley Continental",
                "Bentley Continental Flying Spur",
                "Bentley Continental GT",
                "Bentley Eight",
                "Bentley Flying Spur",
                "Bentley Mark VI",
                "Bentley Mulsanne",
                "Bentley R Type",
                "Bentley S",
                "Bentley T-Series",
                "Bentley Turbo R"
            )

        }

        if (model == "BMW") {

            // Several entries contain the Cyrillic word "серии", e.g. "BMW 3 серии". Any string
            // compared with them must use the same Cyrillic characters. Lowercase "BMW i3" sits
            // between "BMW E9" and "BMW M2", which shows the case-insensitive ordering again.
            return arrayOf(
                "BMW 02 (E10)",
                "BMW 1 серии",
                "BMW 1M",
                "BMW 2 серии",
                "BMW 2 серии Active Tourer",
                "BMW 2 серии Gran Tourer",
                "BMW 2000 C/CS",
                "BMW 3 серии",
                "BMW 3/15",
                "BMW 315",
                "BMW 3200",
                "BMW 321",
                "BMW 326",
                "BMW 327",
                "BMW 340",
                "BMW 4 серии",
                "BMW 5 серии",
                "BMW 501",
                "BMW 502",
                "BMW 503",
                "BMW 507",
                "BMW 6 серии",
                "BMW 600",
                "BMW 7 серии",
                "BMW 700",
                "BMW 8 серии",
                "BMW E3",
                "BMW E9",
                "BMW i3",
                "BMW i8",
                "BMW iX3",
                "BMW M2",
                "BMW M3",
                "BMW M4",
                "BMW M5",
                "BMW M6",
                "BMW M8",
                "BMW New Class",
                "BMW X1",
                "BMW X2",
                "BMW X3",
                "BMW X3 M",
                "BMW X4",
                "BMW X4 M",
                "BMW X5",
                "BMW X5 M",
                "BMW X6",
                "BMW X6 M",
                "BMW X7",
                "BMW Z1",
                "BMW Z3",
                "BMW Z3 M",
                "BMW Z4",
                "BMW Z4 M",
                "BMW Z8"
            )

        }

        if (model == "Brabus") {

            // There are 4 entries. "Brabus 7.3S" keeps its dot and "Brabus ML 63 Biturbo" its
            // spaces as part of one string each.
            return arrayOf("Brabus 7.3S", "Brabus M V12", "Brabus ML 63 Biturbo", "Brabus SV12")

        }

        if (model == "Brilliance") {

            // The list has 8 entries. Codes in parentheses, such as "(BS2)", are part of each
            // string, so a comparison without them does not match.
            return arrayOf(
                "Brilliance FRV (BS2)",
                "Brilliance H230",
                "Brilliance H530",
                "Brilliance M1 (BS6)",
                "Brilliance M2 (BS4)",
                "Brilliance M3 (BC3)",
                "Brilliance V3",
                "Brilliance V5"
            )

        }

        if (model == "Bugatti") {

            return arrayOf(
                "Bugatti Chiron",
                "Bugatti EB 110",
                "Bugatti EB 112",
                "Bugatti EB Veyron 16.4",
                "Bugatti Type 55"
            )

        }

        if (model == "Buick") {

            // The list has 28 entries, starting at "Buick Cascada" and ending at "Buick Wildcat".
            return arrayOf(
                "Buick Cascada",
                "Buick Century",
                "Buick Electra",
                "Buick Enclave",
                "Buick Encore",
                "Buick Envision",
                "Buick Estate Wagon",
                "Buick Excelle",
                "Buick GL8",
                "Buick GS",
                "Buick LaCrosse",
                "Buick LeSabre",
                "Buick Limited",
                "Buick Lucerne",
                "Buick Park Avenue",
                "Buick Rainer",
                "Buick Reatta",
                "Buick Regal",
                "Buick Rendezvous",
                "Buick Riviera",
                "Buick Roadmaster",
                "Buick Skyhawk",
                "Buick Skylark",
                "Buick Special",
                "Buick Super",
                "Buick Terraza",
                "Buick Verano",
                "Buick Wildcat"
            )

        }

        if (model == "Cadillac") {

            // The "-V" models ("Cadillac ATS-V", "CT4-V", "CT5-V", "CTS-V") are separate entries
            // that follow their base names, because '-' sorts before letters and end of string
            // sorts first.
            return arrayOf(
                "Cadillac Allante",
                "Cadillac ATS",
                "Cadillac ATS-V",
                "Cadillac BLS",
                "Cadillac Brougham",
                "Cadillac Catera",
                "Cadillac CT4",
                "Cadillac CT4-V",
                "Cadillac CT5",
                "Cadillac CT5-V",
                "Cadillac CT6",
                "Cadillac CTS",
                "Cadillac CTS-V",
                "Cadillac DeVille",
                "Cadillac DTS",
                "Cadillac Eldorado",
                "Cadillac ELR",
                "Cadillac Escalade",
                "Cadillac Fleetwood",
                "Cadillac LSE",
                "Cadillac Series 62",
                "Cadillac Seville",
                "Cadillac Sixty Special",
                "Cadillac SRX",
                "Cadillac STS",
                "Cadillac XLR",
                "Cadillac XT4",
                "Cadillac XT5",
                "Cadillac XT6",
                "Cadillac XTS"
            )

        }

        if (model == "Chery") {

            // Parenthesized codes are part of the names. "Chery Tiggo 7 Pro" and "Chery Tiggo 8
            // Pro" are entries of their own, each right after its shorter base name.
            return arrayOf(
                "Chery Amulet (A15)",
                "Chery Arrizo 3",
                "Chery Arrizo 7",
                "Chery B13",
                "Chery Bonus (A13)",
                "Chery Bonus 3 (E3/A19)",
                "Chery CrossEastar (B14)",
                "Chery E5",
                "Chery Fora (A21)",
                "Chery IndiS (S18D)",
                "Chery Karry",
                "Chery Kimo (A1)",
                "Chery M11 (A3)",
                "Chery Oriental Son (B11)",
                "Chery QQ6 (S21)",
                "Chery QQme",
                "Chery Sweet (QQ)",
                "Chery Tiggo (T11)",
                "Chery Tiggo 2",
                "Chery Tiggo 3",
                "Chery Tiggo 4",
                "Chery Tiggo 5",
                "Chery Tiggo 7",
                "Chery Tiggo 7 Pro",
                "Chery Tiggo 8",
                "Chery Tiggo 8 Pro",
                "Chery Very (A13)",
                "Chery Windcloud (A11)"
            )

        }

        if (model == "Chevrolet") {

            // Many names here also appear under Daewoo, e.g. Lacetti, Lanos, Nexia, Matiz, Nubira,
            // Rezzo, Tacuma and Kalos. Because of the make prefix they never compare equal across
            // the two lists. "Chevrolet Cruze (HR)" is distinct from "Chevrolet Cruze".
            return arrayOf(
                "Chevrolet 3000-Series",
                "Chevrolet Alero",
                "Chevrolet Apache",
                "Chevrolet Astra",
                "Chevrolet Astro",
                "Chevrolet Avalanche",
                "Chevrolet Aveo",
                "Chevrolet Bel Air",
                "Chevrolet Beretta",
                "Chevrolet Blazer",
                "Chevrolet Blazer K5",
                "Chevrolet Bolt",
                "Chevrolet C-10",
                "Chevrolet C/K",
                "Chevrolet Camaro",
                "Chevrolet Caprice",
                "Chevrolet Captiva",
                "Chevrolet Cavalier",
                "Chevrolet Celebrity",
                "Chevrolet Celta",
                "Chevrolet Chevelle",
                "Chevrolet Chevette",
                "Chevrolet Citation",
                "Chevrolet Cobalt",
                "Chevrolet Colorado",
                "Chevrolet Corsa",
                "Chevrolet Corsica",
                "Chevrolet Corvair",
                "Chevrolet Corvette",
                "Chevrolet Cruze",
                "Chevrolet Cruze (HR)",
                "Chevrolet CSV CR8",
                "Chevrolet Deluxe",
                "Chevrolet El Camino",
                "Chevrolet Epica",
                "Chevrolet Equinox",
                "Chevrolet Evanda",
                "Chevrolet Express",
                "Chevrolet Fleetmaster",
                "Chevrolet HHR",
                "Chevrolet Impala",
                "Chevrolet Kalos",
                "Chevrolet Lacetti",
                "Chevrolet Lanos",
                "Chevrolet Lumina",
                "Chevrolet Lumina APV",
                "Chevrolet LUV D-MAX",
                "Chevrolet Malibu",
                "Chevrolet Master",
                "Chevrolet Matiz",
                "Chevrolet Metro",
                "Chevrolet Monte Carlo",
                "Chevrolet Monza",
                "Chevrolet MW",
                "Chevrolet Nexia",
                "Chevrolet Niva",
                "Chevrolet Nova",
                "Chevrolet Nubira",
                "Chevrolet Omega",
                "Chevrolet Orlando",
                "Chevrolet Prizm",
                "Chevrolet Rezzo",
                "Chevrolet S-10 Pickup",
                "Chevrolet Sail",
                "Chevrolet Silverado",
                "Chevrolet Sonic",
                "Chevrolet Spark",
                "Chevrolet Special DeLuxe",
                "Chevrolet Spin",
                "Chevrolet SS",
                "Chevrolet SSR",
                "Chevrolet Starcraft",
                "Chevrolet Suburban",
                "Chevrolet Tacuma",
                "Chevrolet Tahoe",
                "Chevrolet Tavera",
                "Chevrolet Tracker",
                "Chevrolet TrailBlazer",
                "Chevrolet Trans Sport",
                "Chevrolet Traverse",
                "Chevrolet Trax",
                "Chevrolet Uplander",
                "Chevrolet Van",
                "Chevrolet Vectra",
                "Chevrolet Venture",
                "Chevrolet Viva",
                "Chevrolet Volt",
                "Chevrolet Zafira"
            )

        }

        if (model == "Chrysler") {

            // Characters such as '&' in "Chrysler Town & Country" are plain text in the string,
            // not escapes.
            return arrayOf(
                "Chrysler 180",
                "Chrysler 200",
                "Chrysler 300",
                "Chrysler 300 Letter Series",
                "Chrysler 300C",
                "Chrysler 300M",
                "Chrysler Aspen",
                "Chrysler Cirrus",
                "Chrysler Concorde",
                "Chrysler Cordoba",
                "Chrysler Crossfire",
                "Chrysler Daytona",
                "Chrysler Dynasty",
                "Chrysler ES",
                "Chrysler Fifth Avenue",
                "Chrysler Imperial",
                "Chrysler Imperial Crown",
                "Chrysler Intrepid",
                "Chrysler LeBaron",
                "Chrysler LHS",
                "Chrysler Nassau",
                "Chrysler Neon",
                "Chrysler New Yorker",
                "Chrysler Newport",
                "Chrysler Pacifica",
                "Chrysler Prowler",
                "Chrysler PT Cruiser",
                "Chrysler Saratoga",
                "Chrysler Sebring",
                "Chrysler Stratus",
                "Chrysler TC by Maserati",
                "Chrysler Town & Country",
                "Chrysler Viper",
                "Chrysler Vision",
                "Chrysler Voyager",
                "Chrysler Windsor"
            )

        }

        if (model == "Citroen") {

            // Hyphenated and spaced forms are separate entries, e.g. "Citroen C3", "Citroen C3
            // Aircross" and "Citroen C3 Picasso".
            return arrayOf(
                "Citroen 2 CV",
                "Citroen AMI",
                "Citroen AX",
                "Citroen Berlingo",
                "Citroen BX",
                "Citroen C-Crosser",
                "Citroen C-Elysee",
                "Citroen C-Quatre",
                "Citroen C-Triomphe",
                "Citroen C-ZERO",
                "Citroen C1",
                "Citroen C2",
                "Citroen C3",
                "Citroen C3 Aircross",
                "Citroen C3 Picasso",
                "Citroen C4",
                "Citroen C4 Aircross",
                "Citroen C4 Cactus",
                "Citroen C4 Picasso",
                "Citroen C4 SpaceTourer",
                "Citroen C5",
                "Citroen C5 Aircross",
                "Citroen C6",
                "Citroen C8",
                "Citroen CX",
                "Citroen DS",
                "Citroen DS3",
                "Citroen DS4",
                "Citroen DS5",
                "Citroen Dyane",
                "Citroen E-Mehari",
                "Citroen Evasion",
                "Citroen GS",
                "Citroen Jumpy",
                "Citroen LN",
                "Citroen Nemo",
                "Citroen Saxo",
                "Citroen SM",
                "Citroen SpaceTourer",
                "Citroen Traction Avant",
                "Citroen Visa",
                "Citroen Xantia",
                "Citroen XM",
                "Citroen Xsara",
                "Citroen Xsara Picasso",
                "Citroen ZX"
            )

        }

        if (model == "Dacia") {

            // The list has 13 entries: numeric models first ("1300" to "1410"), then named ones.
            return arrayOf(
                "Dacia 1300",
                "Dacia 1310",
                "Dacia 1325",
                "Dacia 1410",
                "Dacia Dokker",
                "Dacia Duster",
                "Dacia Lodgy",
                "Dacia Logan",
                "Dacia Nova",
                "Dacia Pick-Up",
                "Dacia Sandero",
                "Dacia Solenza",
                "Dacia SuperNova"
            )

        }

        if (model == "Daewoo") {

            // Shares model names with the Chevrolet and ZAZ lists, but the "Daewoo" prefix keeps
            // each string unique. "Daewoo Lacetti" and "Daewoo Lacetti Premiere" are two entries.
            return arrayOf(
                "Daewoo Alpheon",
                "Daewoo Arcadia",
                "Daewoo Chairman",
                "Daewoo Damas",
                "Daewoo Espero",
                "Daewoo Evanda",
                "Daewoo G2X",
                "Daewoo Gentra",
                "Daewoo Kalos",
                "Daewoo Korando",
                "Daewoo Lacetti",
                "Daewoo Lacetti Premiere",
                "Daewoo Lanos",
                "Daewoo Leganza",
                "Daewoo LeMans",
                "Daewoo Magnus",
                "Daewoo Matiz",
                "Daewoo Matiz Creative",
                "Daewoo Musso",
                "Daewoo Nexia",
                "Daewoo Nubira",
                "Daewoo Prince",
                "Daewoo Racer",
                "Daewoo Rezzo",
                "Daewoo Royale",
                "Daewoo Sens",
                "Daewoo Tacuma",
                "Daewoo Tico",
                "Daewoo Tosca",
                "Daewoo Winstorm"
            )

        }

        if (model == "Daihatsu") {

            // "Daihatsu Mira e:S" has a colon inside the name. The four "Move" variants follow
            // "Daihatsu Move", since a space sorts before letters.
            return arrayOf(
                "Daihatsu Altis",
                "Daihatsu Applause",
                "Daihatsu Atrai",
                "Daihatsu Be-go",
                "Daihatsu Bee",
                "Daihatsu Boon",
                "Daihatsu Boon Luminas",
                "Daihatsu Cast",
                "Daihatsu Ceria",
                "Daihatsu Charade",
                "Daihatsu Charmant",
                "Daihatsu Coo",
                "Daihatsu Copen",
                "Daihatsu Cuore",
                "Daihatsu Delta Wagon",
                "Daihatsu Esse",
                "Daihatsu Extol",
                "Daihatsu Fellow",
                "Daihatsu Feroza",
                "Daihatsu Gran Move",
                "Daihatsu Hijet",
                "Daihatsu Leeza",
                "Daihatsu Materia",
                "Daihatsu MAX",
                "Daihatsu Mebius",
                "Daihatsu Midget",
                "Daihatsu Mira",
                "Daihatsu Mira e:S",
                "Daihatsu Mira Gino",
                "Daihatsu Move",
                "Daihatsu Move Canbus",
                "Daihatsu Move Conte",
                "Daihatsu Move Latte",
                "Daihatsu Naked",
                "Daihatsu Opti",
                "Daihatsu Pyzar",
                "Daihatsu Rocky",
                "Daihatsu Rugger",
                "Daihatsu Sirion",
                "Daihatsu Sonica",
                "Daihatsu Storia",
                "Daihatsu Taft",
                "Daihatsu Tanto",
                "Daihatsu Tanto Exe",
                "Daihatsu Terios",
                "Daihatsu Thor",
                "Daihatsu Trevis",
                "Daihatsu Wake",
                "Daihatsu Wildcat",
                "Daihatsu Xenia",
                "Daihatsu YRV"
            )

        }

        if (model == "Daimler") {

            // The list has 8 entries. "Daimler Sovereign (XJ6)" keeps its parenthesized code as
            // part of the name.
            return arrayOf(
                "Daimler DS420",
                "Daimler Sovereign (XJ6)",
                "Daimler SP250",
                "Daimler X300",
                "Daimler X308",
                "Daimler X350",
                "Daimler XJ40",
                "Daimler XJS"
            )

        }

        if (model == "Datsun") {

            // The list has 14 entries. Lowercase "mi-DO" and "on-DO" sit among the uppercase names
            // by case-insensitive order, and "Datsun GO+" is a separate entry from "Datsun GO".
            return arrayOf(
                "Datsun 240Z",
                "Datsun 280ZX",
                "Datsun 720",
                "Datsun Bluebird",
                "Datsun Cherry",
                "Datsun GO",
                "Datsun GO+",
                "Datsun Laurel",
                "Datsun mi-DO",
                "Datsun on-DO",
                "Datsun Stanza",
                "Datsun Sunny",
                "Datsun Urvan",
                "Datsun Violet"
            )

        }

        if (model == "Dodge") {

            // "Dodge D/W Series" has a slash inside the name, and "Dodge RAM" and "Dodge
            // Ramcharger" are separate entries.
            return arrayOf(
                "Dodge 600",
                "Dodge Aries",
                "Dodge Avenger",
                "Dodge Caliber",
                "Dodge Caravan",
                "Dodge Challenger",
                "Dodge Charger",
                "Dodge Charger Daytona",
                "Dodge Colt",
                "Dodge Custom Royal",
                "Dodge D/W Series",
                "Dodge D8",
                "Dodge Dakota",
                "Dodge Dart",
                "Dodge Daytona",
                "Dodge Diplomat",
                "Dodge Durango",
                "Dodge Dynasty",
                "Dodge Intrepid",
                "Dodge Journey",
                "Dodge Lancer",
                "Dodge Magnum",
                "Dodge Mayfair",
                "Dodge Monaco",
                "Dodge Neon",
                "Dodge Nitro",
                "Dodge Omni",
                "Dodge Polara",
                "Dodge Raider",
                "Dodge RAM",
                "Dodge Ramcharger",
                "Dodge Shadow",
                "Dodge Spirit",
                "Dodge Stealth",
                "Dodge Stratus",
                "Dodge Viper",
                "Dodge WC series"
            )

        }

        // Only the full two-word key "FAW Bestune" matches this branch. The entries it returns
        // begin with "FAW" alone.
        if (model == "FAW Bestune") {

            return arrayOf(
                "FAW Bestune T99",
                "FAW Besturn B30",
                "FAW Besturn B50",
                "FAW Besturn B70",
                "FAW Besturn X40",
                "FAW Besturn X80",
                "FAW D60",
                "FAW Jinn",
                "FAW Oley",
                "FAW V2",
                "FAW V5",
                "FAW Vita"
            )

        }

        if (model == "Ferrari") {

            // Numbered models come first in character order ("250 GTO" to "812"), then the
            // lettered names.
            return arrayOf(
                "Ferrari 250 GTO",
                "Ferrari 328",
                "Ferrari 348",
                "Ferrari 360",
                "Ferrari 400",
                "Ferrari 412",
                "Ferrari 456",
                "Ferrari 458",
                "Ferrari 488",
                "Ferrari 512 BB",
                "Ferrari 512 M",
                "Ferrari 512 TR",
                "Ferrari 550",
                "Ferrari 575M",
                "Ferrari 599",
                "Ferrari 612",
                "Ferrari 812",
                "Ferrari California",
                "Ferrari Dino 206 GT",
                "Ferrari Dino 208/308 GT4",
                "Ferrari Dino 246 GT",
                "Ferrari Enzo",
                "Ferrari F12berlinetta",
                "Ferrari F355",
                "Ferrari F40",
                "Ferrari F430",
                "Ferrari F50",
                "Ferrari F8",
                "Ferrari FF",
                "Ferrari FXX K",
                "Ferrari GTC4Lusso",
                "Ferrari LaFerrari",
                "Ferrari Mondial",
                "Ferrari Monza SP",
                "Ferrari Portofino",
                "Ferrari Roma",
                "Ferrari SF90 Stradale",
                "Ferrari Testarossa"
            )

        }

        if (model == "Fiat") {

            // "Fiat X 1/9" keeps its slash. "Fiat 124", "124 Spider" and "124 Sport Spider" are
            // three separate entries.
            return arrayOf(
                "Fiat 124",
                "Fiat 124 Spider",
                "Fiat 124 Sport Spider",
                "Fiat 125",
                "Fiat 126",
                "Fiat 127",
                "Fiat 128",
                "Fiat 130",
                "Fiat 131",
                "Fiat 132",
                "Fiat 2300",
                "Fiat 238",
                "Fiat 500",
                "Fiat 500L",
                "Fiat 500X",
                "Fiat 508",
                "Fiat 600",
                "Fiat 900T",
                "Fiat Albea",
                "Fiat Argenta",
                "Fiat Barchetta",
                "Fiat Brava",
                "Fiat Bravo",
                "Fiat Cinquecento",
                "Fiat Coupe",
                "Fiat Croma",
                "Fiat Doblo",
                "Fiat Duna",
                "Fiat Fiorino",
                "Fiat Freemont",
                "Fiat Fullback",
                "Fiat Idea",
                "Fiat Linea",
                "Fiat Marea",
                "Fiat Multipla",
                "Fiat Palio",
                "Fiat Panda",
                "Fiat Punto",
                "Fiat Qubo",
                "Fiat Regata",
                "Fiat Ritmo",
                "Fiat Scudo",
                "Fiat Sedici",
                "Fiat Seicento",
                "Fiat Siena",
                "Fiat Stilo",
                "Fiat Strada",
                "Fiat Tempra",
                "Fiat Tipo",
                "Fiat Ulysse",
                "Fiat Uno",
                "Fiat X 1/9"
            )

        }

        if (model == "Ford") {

            // A "(North America)" suffix makes a separate entry from the same base name, e.g.
            // "Ford Escort" and "Ford Escort (North America)". This list has over 90 entries.
            return arrayOf(
                "Ford Aerostar",
                "Ford Aspire",
                "Ford B-MAX",
                "Ford Bronco",
                "Ford Bronco Sport",
                "Ford Bronco-II",
                "Ford C-MAX",
                "Ford Capri",
                "Ford Consul",
                "Ford Contour",
                "Ford Cortina",
                "Ford Cougar",
                "Ford Crown Victoria",
                "Ford Custom",
                "Ford Econoline",
                "Ford EcoSport",
                "Ford Edge",
                "Ford Escape",
                "Ford Escort",
                "Ford Escort (North America)",
                "Ford Everest",
                "Ford Excursion",
                "Ford Expedition",
                "Ford Explorer",
                "Ford Explorer Sport Trac",
                "Ford F-150",
                "Ford Fairlane",
                "Ford Fairmont",
                "Ford Falcon",
                "Ford Festiva",
                "Ford Fiesta",
                "Ford Fiesta ST",
                "Ford Five Hundred",
                "Ford Flex",
                "Ford Focus",
                "Ford Focus (North America)",
                "Ford Focus RS",
                "Ford Focus ST",
                "Ford Freda",
                "Ford Freestar",
                "Ford Freestyle",
                "Ford Fusion",
                "Ford Fusion (North America)",
                "Ford Galaxie",
                "Ford Galaxy",
                "Ford GPA",
                "Ford Granada",
                "Ford Granada (North America)",
                "Ford GT",
                "Ford GT40",
                "Ford Ikon",
                "Ford Ixion",
                "Ford KA",
                "Ford Kuga",
                "Ford Laser",
                "Ford LTD Crown Victoria",
                "Ford M151",
                "Ford Mainline",
                "Ford Maverick",
                "Ford Model A",
                "Ford Model T",
                "Ford Mondeo",
                "Ford Mondeo ST",
                "Ford Mustang",
                "Ford Mustang Mach-E",
                "Ford Orion",
                "Ford Probe",
                "Ford Puma",
                "Ford Ranchero",
                "Ford Ranger",
                "Ford Ranger (North America)",
                "Ford S-MAX",
                "Ford Scorpio",
                "Ford Sierra",
                "Ford Spectron",
                "Ford Taunus",
                "Ford Taurus",
                "Ford Taurus X",
                "Ford Telstar",
                "Ford Tempo",
                "Ford Territory",
                "Ford Thunderbird",
                "Ford Torino",
                "Ford Tourneo Connect",
                "Ford Tourneo Courier",
                "Ford Tourneo Custom",
                "Ford Transit Connect",
                "Ford V8",
                "Ford Windstar",
                "Ford Zephyr"
            )

        }

        if (model == "Geely") {

            // Alternate names sit in parentheses in the same string, as in "Geely LC (Panda)" and
            // "Geely LC (Panda) Cross".
            return arrayOf(
                "Geely Atlas",
                "Geely Beauty Leopard",
                "Geely CK (Otaka)",
                "Geely Coolray",
                "Geely Emgrand 7",
                "Geely Emgrand EC7",
                "Geely Emgrand EC8",
                "Geely Emgrand GT",
                "Geely Emgrand X7",
                "Geely FC (Vision)",
                "Geely GC6",
                "Geely GC9",
                "Geely GS",
                "Geely Haoqing",
                "Geely LC (Panda)",
                "Geely LC (Panda) Cross",
                "Geely MK",
                "Geely MK Cross",
                "Geely MR",
                "Geely SC7",
                "Geely Tugella",
                "Geely TX4"
            )

        }

        if (model == "Genesis") {

            // The list has 5 entries. Hyundai's list also contains "Hyundai Genesis", a different
            // string because of its prefix.
            return arrayOf(
                "Genesis G70",
                "Genesis G80",
                "Genesis G90",
                "Genesis GV70",
                "Genesis GV80"
            )

        }

        if (model == "GMC") {

            // The list has 15 entries, in the order written.
            return arrayOf(
                "GMC 100",
                "GMC Acadia",
                "GMC Canyon",
                "GMC Envoy",
                "GMC Jimmy",
                "GMC Safari",
                "GMC Savana",
                "GMC Sierra",
                "GMC Sonoma",
                "GMC Suburban",
                "GMC Syclone",
                "GMC Terrain",
                "GMC Typhoon",
                "GMC Vandura",
                "GMC Yukon"
            )

        }

        if (model == "Haval") {

            // The list has 8 entries. "Haval F7" and "Haval F7x" are separate entries.
            return arrayOf(
                "Haval F7",
                "Haval F7x",
                "Haval H2",
                "Haval H5",
                "Haval H6",
                "Haval H6 Coupe",
                "Haval H8",
                "Haval H9"
            )

        }

        // The first two entries, "Honda Fit" (index 0) and "Honda Fit Shuttle" (index 1), appear
        // again at indexes 29 and 31 in letter order. This array's size therefore counts them
        // twice. distinct() would keep indexes 0 and 1 and drop the later copies.
        if (model == "Honda") {

            return arrayOf(
                "Honda Fit",
                "Honda Fit Shuttle",
                "Honda 145",
                "Honda Accord",
                "Honda Acty",
                "Honda Airwave",
                "Honda Ascot",
                "Honda Ascot Innova",
                "Honda Avancier",
                "Honda Ballade",
                "Honda Beat",
                "Honda Brio",
                "Honda Capa",
                "Honda City",
                "Honda Civic",
                "Honda Civic Ferio",
                "Honda Civic Type R",
                "Honda Concerto",
                "Honda CR-V",
                "Honda CR-X",
                "Honda CR-Z",
                "Honda Crossroad",
                "Honda Crosstour",
                "Honda Domani",
                "Honda e",
                "Honda Edix",
                "Honda Element",
                "Honda Elysion",
                "Honda FCX Clarity",
                "Honda Fit",
                "Honda Fit Aria",
                "Honda Fit Shuttle",
                "Honda FR-V",
                "Honda Freed",
                "Honda Grace",
                "Honda Horizon",
                "Honda HR-V",
                "Honda Insight",
                "Honda Inspire",
                "Honda Integra",
                "Honda Integra SJ",
                "Honda Jade",
                "Honda Jazz",
                "Honda Lagreat",
                "Honda Legend",
                "Honda Life",
                "Honda Logo",
                "Honda MDX",
                "Honda Mobilio",
                "Honda Mobilio Spike",
                "Honda N-BOX",
                "Honda N-BOX Slash",
                "Honda N-One",
                "Honda N-WGN",
                "Honda N360",
                "Honda NSX",
                "Honda Odyssey",
                "Honda Odyssey (North America)",
                "Honda Orthia",
                "Honda Partner",
                "Honda Passport",
                "Honda Pilot",
                "Honda Prelude",
                "Honda Quint",
                "Honda Rafaga",
                "Honda Ridgeline",
                "Honda S-MX",
                "Honda S2000",
                "Honda S500",
                "Honda S600",
                "Honda S660",
                "Honda Saber",
                "Honda Shuttle",
                "Honda Stepwgn",
                "Honda Stream",
                "Honda Street",
                "Honda That'S",
                "Honda Today",
                "Honda Torneo",
                "Honda Vamos",
                "Honda Vezel",
                "Honda Vigor",
                "Honda Z",
                "Honda Zest"
            )

        }

        if (model == "Hummer") {

            // A three-entry array.
            return arrayOf("Hummer H1", "Hummer H2", "Hummer H3")

        }

        if (model == "Hyundai") {

            // Lowercase names such as "Hyundai i10", "i30 N" and "ix35" are mixed in by
            // case-insensitive order, so "IONIQ" comes before "ix20".
            return arrayOf(
                "Hyundai Accent",
                "Hyundai Aslan",
                "Hyundai Atos",
                "Hyundai Avante",
                "Hyundai Azera",
                "Hyundai Centennial",
                "Hyundai Click",
                "Hyundai Coupe",
                "Hyundai Creta",
                "Hyundai Dynasty",
                "Hyundai Elantra",
                "Hyundai Entourage",
                "Hyundai EON",
                "Hyundai Equus",
                "Hyundai Excel",
                "Hyundai Galloper",
                "Hyundai Genesis",
                "Hyundai Genesis Coupe",
                "Hyundai Getz",
                "Hyundai Grace",
                "Hyundai Grand Starex",
                "Hyundai Grandeur",
                "Hyundai H-1",
                "Hyundai H200",
                "Hyundai i10",
                "Hyundai i20",
                "Hyundai i30",
                "Hyundai i30 N",
                "Hyundai i40",
                "Hyundai IONIQ",
                "Hyundai IONIQ 5",
                "Hyundai ix20",
                "Hyundai ix35",
                "Hyundai ix55",
                "Hyundai Kona",
                "Hyundai Lantra",
                "Hyundai Lavita",
                "Hyundai Marcia",
                "Hyundai Matrix",
                "Hyundai Maxcruz",
                "Hyundai Palisade",
                "Hyundai Pony",
                "Hyundai Santa Fe",
                "Hyundai Santamo",
                "Hyundai Scoupe",
                "Hyundai Solaris",
                "Hyundai Sonata",
                "Hyundai Starex",
                "Hyundai Stellar",
                "Hyundai Terracan",
                "Hyundai Tiburon",
                "Hyundai Trajet",
                "Hyundai Tucson",
                "Hyundai Tuscani",
                "Hyundai Veloster",
                "Hyundai Venue",
                "Hyundai Veracruz",
                "Hyundai Verna",
                "Hyundai XG"
            )

        }

        if (model == "Infiniti") {

            // "Infiniti QX30" comes before "QX4", and "QX4" before "QX50", by character
            // comparison. "Infiniti Q" alone is its own entry ahead of "Q30".
            return arrayOf(
                "Infiniti EX",
                "Infiniti FX",
                "Infiniti G",
                "Infiniti I",
                "Infiniti J",
                "Infiniti JX",
                "Infiniti M",
                "Infiniti Q",
                "Infiniti Q30",
                "Infiniti Q40",
                "Infiniti Q50",
                "Infiniti Q60",
                "Infiniti Q70",
                "Infiniti QX30",
                "Infiniti QX4",
                "Infiniti QX50",
                "Infiniti QX55",
                "Infiniti QX56",
                "Infiniti QX60",
                "Infiniti QX70",
                "Infiniti QX80"
            )

        }

        if (model == "Isuzu") {

            // "Isuzu MU", "Isuzu MU-7" and "Isuzu MU-X" are three entries, ordered with the
            // shortest first.
            return arrayOf(
                "Isuzu 117",
                "Isuzu Amigo",
                "Isuzu Ascender",
                "Isuzu Aska",
                "Isuzu Axiom",
                "Isuzu Bellett",
                "Isuzu Bighorn",
                "Isuzu D-Max",
                "Isuzu Fargo",
                "Isuzu Fargo Filly",
                "Isuzu Florian",
                "Isuzu Gemini",
                "Isuzu Hombre",
                "Isuzu Impulse",
                "Isuzu KB",
                "Isuzu MU",
                "Isuzu MU-7",
                "Isuzu MU-X",
                "Isuzu Piazza",
                "Isuzu Rodeo",
                "Isuzu Stylus",
                "Isuzu TF (Pickup)",
                "Isuzu Trooper",
                "Isuzu VehiCross",
                "Isuzu Wizard"
            )

        }

        // Several entries hold a comma inside parentheses, e.g. "JAC J3 (Tongyue,Tojoy)". If these
        // names are ever joined with commas and split back, this entry comes back in two pieces.
        if (model == "JAC") {

            return arrayOf(
                "JAC iEV7L",
                "JAC iEV7S",
                "JAC J2 (Yueyue)",
                "JAC J3 (Tongyue,Tojoy)",
                "JAC J4 (Heyue A30)",
                "JAC J5 (Heyue)",
                "JAC J6 (Heyue RS)",
                "JAC J7",
                "JAC J7 (Binyue)",
                "JAC M1 (Refine)",
                "JAC M5",
                "JAC S1 (Rein)",
                "JAC S3",
                "JAC S5 (Eagle)",
                "JAC S7",
                "JAC T6"
            )

        }

        if (model == "Jaguar") {

            // "Jaguar E-type" and "Jaguar F-Type" differ in the case of "type". The list keeps
            // each spelling as written.
            return arrayOf(
                "Jaguar E-Pace",
                "Jaguar E-type",
                "Jaguar F-Pace",
                "Jaguar F-Type",
                "Jaguar I-Pace",
                "Jaguar Mark 2",
                "Jaguar Mark IX",
                "Jaguar S-Type",
                "Jaguar X-Type",
                "Jaguar XE",
                "Jaguar XF",
                "Jaguar XFR",
                "Jaguar XJ",
                "Jaguar XJ220",
                "Jaguar XJR",
                "Jaguar XJS",
                "Jaguar XK",
                "Jaguar XKR"
            )

        }

        if (model == "Jeep") {

            // The list has 11 entries. The two "Jeep Liberty" entries differ only in their
            // parenthesized text.
            return arrayOf(
                "Jeep Cherokee",
                "Jeep CJ",
                "Jeep Commander",
                "Jeep Compass",
                "Jeep Gladiator",
                "Jeep Grand Cherokee",
                "Jeep Grand Wagoneer",
                "Jeep Liberty (North America)",
                "Jeep Liberty (Patriot)",
                "Jeep Renegade",
                "Jeep Wrangler"
            )

        }

        if (model == "Kia") {

            // "Kia K9" comes before "Kia K900", and "Kia Soul" before "Kia Soul EV", because a
            // shorter prefix sorts first.
            return arrayOf(
                "Kia Avella",
                "Kia Borrego",
                "Kia Cadenza",
                "Kia Capital",
                "Kia Carens",
                "Kia Carnival",
                "Kia Carstar",
                "Kia Ceed",
                "Kia Ceed GT",
                "Kia Cerato",
                "Kia Clarus",
                "Kia Concord",
                "Kia Elan",
                "Kia Enterprise",
                "Kia Forte",
                "Kia Joice",
                "Kia K3",
                "Kia K5",
                "Kia K7",
                "Kia K9",
                "Kia K900",
                "Kia Lotze",
                "Kia Magentis",
                "Kia Mentor",
                "Kia Mohave",
                "Kia Morning",
                "Kia Niro",
                "Kia Opirus",
                "Kia Optima",
                "Kia Picanto",
                "Kia Potentia",
                "Kia Pregio",
                "Kia Pride",
                "Kia Proceed",
                "Kia Quanlima",
                "Kia Quoris",
                "Kia Ray",
                "Kia Retona",
                "Kia Rio",
                "Kia Sedona",
                "Kia Seltos",
                "Kia Sephia",
                "Kia Shuma",
                "Kia Sorento",
                "Kia Soul",
                "Kia Soul EV",
                "Kia Spectra",
                "Kia Sportage",
                "Kia Stinger",
                "Kia Stonic",
                "Kia Telluride",
                "Kia Towner",
                "Kia Venga",
                "Kia Visto",
                "Kia X-Trek",
                "Kia XCeed"
            )

        }

        // The key and every entry use Cyrillic letters inside the parentheses. String equality
        // compares UTF-16 code units, so a key typed with Latin letters that look the same is a
        // different string and falls through to the empty array. The same care applies when
        // copying any of these entries elsewhere. "Ока" and "Надежда" are also Cyrillic words
        // inside the entries.
        if (model == "LADA (ВАЗ)") {

            return arrayOf(
                "LADA (ВАЗ) 1111 Ока",
                "LADA (ВАЗ) 2101",
                "LADA (ВАЗ) 2102",
                "LADA (ВАЗ) 2103",
                "LADA (ВАЗ) 2104",
                "LADA (ВАЗ) 2105",
                "LADA (ВАЗ) 2106",
                "LADA (ВАЗ) 2107",
                "LADA (ВАЗ) 2108",
                "LADA (ВАЗ) 2109",
                "LADA (ВАЗ) 21099",
                "LADA (ВАЗ) 2110",
                "LADA (ВАЗ) 2111",
                "LADA (ВАЗ) 2112",
                "LADA (ВАЗ) 2113",
                "LADA (ВАЗ) 2114",
                "LADA (ВАЗ) 2115",
                "LADA (ВАЗ) 2120 Надежда",
                "LADA (ВАЗ) 2121 (4x4)",
                "LADA (ВАЗ) 2123",
                "LADA (ВАЗ) 2129",
                "LADA (ВАЗ) 2131 (4x4)",
                "LADA (ВАЗ) 2328",
                "LADA (ВАЗ) 2329",
                "LADA (ВАЗ) EL Lada",
                "LADA (ВАЗ) Granta",
                "LADA (ВАЗ) Kalina",
                "LADA (ВАЗ) Largus",
                "LADA (ВАЗ) Niva",
                "LADA (ВАЗ) Niva Legend",
                "LADA (ВАЗ) Priora",
                "LADA (ВАЗ) Revolution",
                "LADA (ВАЗ) Vesta",
                "LADA (ВАЗ) XRAY"
            )

        }

        // "Huracán" and "Sián" contain a precomposed á. Because == does no normalization, a copy
        // written as "a" plus a combining accent will not equal these entries. "Sián" sits after
        // "Silhouette" because á has a higher code point than any ASCII letter.
        if (model == "Lamborghini") {

            return arrayOf(
                "Lamborghini 350/400 GT",
                "Lamborghini Aventador",
                "Lamborghini Centenario",
                "Lamborghini Countach",
                "Lamborghini Diablo",
                "Lamborghini Egoista",
                "Lamborghini Espada",
                "Lamborghini Gallardo",
                "Lamborghini Huracán",
                "Lamborghini Islero",
                "Lamborghini Jalpa",
                "Lamborghini Jarama",
                "Lamborghini LM001",
                "Lamborghini LM002",
                "Lamborghini Miura",
                "Lamborghini Murcielago",
                "Lamborghini Reventon",
                "Lamborghini Sesto Elemento",
                "Lamborghini Silhouette",
                "Lamborghini Sián",
                "Lamborghini Urraco",
                "Lamborghini Urus",
                "Lamborghini Veneno"
            )

        }

        if (model == "Lancia") {

            // "Lancia Y10" precedes "Lancia Ypsilon" because digits sort before letters.
            return arrayOf(
                "Lancia A 112",
                "Lancia Appia",
                "Lancia Aurelia",
                "Lancia Beta",
                "Lancia Dedra",
                "Lancia Delta",
                "Lancia Flaminia",
                "Lancia Flavia",
                "Lancia Fulvia",
                "Lancia Gamma",
                "Lancia Hyena",
                "Lancia Kappa",
                "Lancia Lambda",
                "Lancia Lybra",
                "Lancia Monte Carlo",
                "Lancia Musa",
                "Lancia Phedra",
                "Lancia Prisma",
                "Lancia Rally 037",
                "Lancia Stratos",
                "Lancia Thema",
                "Lancia Thesis",
                "Lancia Trevi",
                "Lancia Voyager",
                "Lancia Y10",
                "Lancia Ypsilon",
                "Lancia Zeta"
            )

        }

        if (model == "Land Rover") {

            // The list has 11 entries. The Range Rover models carry the full "Land Rover" prefix,
            // e.g. "Land Rover Range Rover Sport".
            return arrayOf(
                "Land Rover Defender",
                "Land Rover Discovery",
                "Land Rover Discovery Sport",
                "Land Rover Freelander",
                "Land Rover Range Rover",
                "Land Rover Range Rover Evoque",
                "Land Rover Range Rover Sport",
                "Land Rover Range Rover Velar",
                "Land Rover Series I",
                "Land Rover Series II",
                "Land Rover Series III"
            )

        }

        if (model == "Lexus") {

            // "Lexus GS F", "IS F" and "RC F" follow their base names as separate entries.
            return arrayOf(
                "Lexus CT",
                "Lexus ES",
                "Lexus GS",
                "Lexus GS F",
                "Lexus GX",
                "Lexus HS",
                "Lexus IS",
                "Lexus IS F",
                "Lexus LC",
                "Lexus LFA",
                "Lexus LM",
                "Lexus LS",
                "Lexus LX",
                "Lexus NX",
                "Lexus RC",
                "Lexus RC F",
                "Lexus RX",
                "Lexus SC",
                "Lexus UX"
            )

        }

        if (model == "Lifan") {

            // The list has 11 entries. Numbers in parentheses, such as "(520)", are part of the
            // names.
            return arrayOf(
                "Lifan 650 EV",
                "Lifan Breez (520)",
                "Lifan Cebrium (720)",
                "Lifan Celliya (530)",
                "Lifan Murman (820)",
                "Lifan Myway",
                "Lifan Smily",
                "Lifan Solano",
                "Lifan X50",
                "Lifan X60",
                "Lifan X70"
            )

        }

        if (model == "Lincoln") {

            // "Lincoln MKC" to "MKZ" sort between "Mark VIII" and "Nautilus" by plain character
            // order.
            return arrayOf(
                "Lincoln Aviator",
                "Lincoln Blackwood",
                "Lincoln Capri",
                "Lincoln Continental",
                "Lincoln Corsair",
                "Lincoln LS",
                "Lincoln Mark III",
                "Lincoln Mark IV",
                "Lincoln Mark LT",
                "Lincoln Mark VII",
                "Lincoln Mark VIII",
                "Lincoln MKC",
                "Lincoln MKS",
                "Lincoln MKT",
                "Lincoln MKX",
                "Lincoln MKZ",
                "Lincoln Nautilus",
                "Lincoln Navigator",
                "Lincoln Premiere",
                "Lincoln Town Car",
                "Lincoln Zephyr"
            )

        }

        if (model == "Lotus") {

            // The list has 11 entries. "Lotus Europa" and "Lotus Europa S" are separate entries.
            return arrayOf(
                "Lotus 340R",
                "Lotus Eclat",
                "Lotus Elan",
                "Lotus Elise",
                "Lotus Elite",
                "Lotus Esprit",
                "Lotus Europa",
                "Lotus Europa S",
                "Lotus Evora",
                "Lotus Excel",
                "Lotus Exige"
            )

        }

        if (model == "Maserati") {

            // "Maserati 3200 GT" comes before "Maserati 420", and "Maserati 420" before "Maserati
            // 4200 GT", by character comparison.
            return arrayOf(
                "Maserati 228",
                "Maserati 3200 GT",
                "Maserati 420",
                "Maserati 4200 GT",
                "Maserati Barchetta Stradale",
                "Maserati Biturbo",
                "Maserati Bora",
                "Maserati Chubasco",
                "Maserati Ghibli",
                "Maserati GranTurismo",
                "Maserati Indy",
                "Maserati Karif",
                "Maserati Khamsin",
                "Maserati Kyalami",
                "Maserati Levante",
                "Maserati MC12",
                "Maserati MC20",
                "Maserati Merak",
                "Maserati Mexico",
                "Maserati Quattroporte",
                "Maserati Royale",
                "Maserati Shamal"
            )

        }

        if (model == "Maybach") {

            // A three-entry array. The Mercedes-Benz branch also returns several "Mercedes-Benz
            // Maybach" entries, which are different strings.
            return arrayOf("Maybach 57", "Maybach 62", "Maybach Exelero")

        }

        if (model == "Mazda") {

            // "Mazda 3 MPS" comes before "Mazda 323" because a space sorts ahead of a digit.
            return arrayOf(
                "Mazda 1000",
                "Mazda 121",
                "Mazda 1300",
                "Mazda 2",
                "Mazda 3",
                "Mazda 3 MPS",
                "Mazda 323",
                "Mazda 5",
                "Mazda 6",
                "Mazda 6 MPS",
                "Mazda 616",
                "Mazda 626",
                "Mazda 818",
                "Mazda 929",
                "Mazda Atenza",
                "Mazda Autozam AZ-3",
                "Mazda Axela",
                "Mazda AZ-1",
                "Mazda AZ-Offroad",
                "Mazda AZ-Wagon",
                "Mazda B-series",
                "Mazda Biante",
                "Mazda Bongo",
                "Mazda Bongo Friendee",
                "Mazda BT-50",
                "Mazda Capella",
                "Mazda Carol",
                "Mazda Chantez",
                "Mazda Cosmo",
                "Mazda Cronos",
                "Mazda CX-3",
                "Mazda CX-30",
                "Mazda CX-5",
                "Mazda CX-7",
                "Mazda CX-8",
                "Mazda CX-9",
                "Mazda Demio",
                "Mazda Efini MS-6",
                "Mazda Efini MS-8",
                "Mazda Efini MS-9",
                "Mazda Etude",
                "Mazda Eunos 100",
                "Mazda Eunos 300",
                "Mazda Eunos 500",
                "Mazda Eunos 800",
                "Mazda Eunos Cosmo",
                "Mazda Familia",
                "Mazda Flair",
                "Mazda Flair Crossover",
                "Mazda Flair Wagon",
                "Mazda Lantis",
                "Mazda Laputa",
                "Mazda Luce",
                "Mazda Millenia",
                "Mazda MPV",
                "Mazda MX-3",
                "Mazda MX-30",
                "Mazda MX-5",
                "Mazda MX-6",
                "Mazda Navajo",
                "Mazda Persona",
                "Mazda Premacy",
                "Mazda Proceed",
                "Mazda Proceed Levante",
                "Mazda Proceed Marvie",
                "Mazda Protege",
                "Mazda R360",
                "Mazda Revue",
                "Mazda Roadster",
                "Mazda RX-7",
                "Mazda RX-8",
                "Mazda Scrum",
                "Mazda Sentia",
                "Mazda Spiano",
                "Mazda Tribute",
                "Mazda Verisa",
                "Mazda Xedos 6",
                "Mazda Xedos 9"
            )

        }

        if (model == "McLaren") {

            // The list has 13 entries, numbered models first.
            return arrayOf(
                "McLaren 540C",
                "McLaren 570GT",
                "McLaren 570S",
                "McLaren 600LT",
                "McLaren 650S",
                "McLaren 675LT",
                "McLaren 720S",
                "McLaren Artura",
                "McLaren F1",
                "McLaren GT",
                "McLaren MP4-12C",
                "McLaren P1",
                "McLaren Senna"
            )

        }

        if (model == "Mercedes-Benz") {

            // Many entries contain the Cyrillic word "Класс". Comparisons with them need those
            // exact characters. "Mercedes-Benz W29" comes after "W191" by character order.
            return arrayOf(
                "Mercedes-Benz 190 (W201)",
                "Mercedes-Benz 190 SL",
                "Mercedes-Benz 220 (W187)",
                "Mercedes-Benz A-Класс",
                "Mercedes-Benz A-Класс AMG",
                "Mercedes-Benz AMG GT",
                "Mercedes-Benz B-Класс",
                "Mercedes-Benz C-Класс",
                "Mercedes-Benz C-Класс AMG",
                "Mercedes-Benz Citan",
                "Mercedes-Benz CL-Класс",
                "Mercedes-Benz CL-Класс AMG",
                "Mercedes-Benz CLA",
                "Mercedes-Benz CLA AMG",
                "Mercedes-Benz CLC-Класс",
                "Mercedes-Benz CLK-Класс",
                "Mercedes-Benz CLK-Класс AMG",
                "Mercedes-Benz CLS",
                "Mercedes-Benz CLS AMG",
                "Mercedes-Benz E-Класс",
                "Mercedes-Benz E-Класс AMG",
                "Mercedes-Benz EQA",
                "Mercedes-Benz EQC",
                "Mercedes-Benz EQV",
                "Mercedes-Benz G-Класс",
                "Mercedes-Benz G-Класс AMG",
                "Mercedes-Benz G-Класс AMG 6x6",
                "Mercedes-Benz GL-Класс",
                "Mercedes-Benz GL-Класс AMG",
                "Mercedes-Benz GLA",
                "Mercedes-Benz GLA AMG",
                "Mercedes-Benz GLB",
                "Mercedes-Benz GLB AMG",
                "Mercedes-Benz GLC",
                "Mercedes-Benz GLC AMG",
                "Mercedes-Benz GLC Coupe",
                "Mercedes-Benz GLC Coupe AMG",
                "Mercedes-Benz GLE",
                "Mercedes-Benz GLE AMG",
                "Mercedes-Benz GLE Coupe",
                "Mercedes-Benz GLE Coupe AMG",
                "Mercedes-Benz GLK-Класс",
                "Mercedes-Benz GLS",
                "Mercedes-Benz GLS AMG",
                "Mercedes-Benz M-Класс",
                "Mercedes-Benz M-Класс AMG",
                "Mercedes-Benz Maybach G 650 Landaulet",
                "Mercedes-Benz Maybach GLS",
                "Mercedes-Benz Maybach S-Класс",
                "Mercedes-Benz Metris",
                "Mercedes-Benz R-Класс",
                "Mercedes-Benz R-Класс AMG",
                "Mercedes-Benz S-Класс",
                "Mercedes-Benz S-Класс AMG",
                "Mercedes-Benz Simplex",
                "Mercedes-Benz SL-Класс",
                "Mercedes-Benz SL-Класс AMG",
                "Mercedes-Benz SLC",
                "Mercedes-Benz SLC AMG",
                "Mercedes-Benz SLK-Класс",
                "Mercedes-Benz SLK-Класс AMG",
                "Mercedes-Benz SLR McLaren",
                "Mercedes-Benz SLS AMG",
                "Mercedes-Benz V-Класс",
                "Mercedes-Benz Vaneo",
                "Mercedes-Benz Viano",
                "Mercedes-Benz Vito",
                "Mercedes-Benz W100",
                "Mercedes-Benz W105",
                "Mercedes-Benz W108",
                "Mercedes-Benz W110",
                "Mercedes-Benz W111",
                "Mercedes-Benz W114",
                "Mercedes-Benz W115",
                "Mercedes-Benz W120",
                "Mercedes-Benz W121",
                "Mercedes-Benz W123",
                "Mercedes-Benz W124",
                "Mercedes-Benz W128",
                "Mercedes-Benz W136",
                "Mercedes-Benz W142",
                "Mercedes-Benz W186",
                "Mercedes-Benz W188",
                "Mercedes-Benz W189",
                "Mercedes-Benz W191",
                "Mercedes-Benz W29",
                "Mercedes-Benz X-Класс"
            )

        }

        if (model == "MINI") {

            // The list has 7 entries, in letter order.
            return arrayOf(
                "MINI Cabrio",
                "MINI Clubman",
                "MINI Countryman",
                "MINI Coupe",
                "MINI Hatch",
                "MINI Paceman",
                "MINI Roadster"
            )

        }

        if (model == "Mitsubishi") {

            // "Mitsubishi Delica D:2" to "D:5" contain colons, the "eK" entries start in
            // lowercase, and "Mitsubishi i" is followed by "Mitsubishi i-MiEV".
            return arrayOf(
                "Mitsubishi 3000 GT",
                "Mitsubishi 500",
                "Mitsubishi Airtrek",
                "Mitsubishi Aspire",
                "Mitsubishi ASX",
                "Mitsubishi Attrage",
                "Mitsubishi Bravo",
                "Mitsubishi Carisma",
                "Mitsubishi Celeste",
                "Mitsubishi Challenger",
                "Mitsubishi Chariot",
                "Mitsubishi Colt",
                "Mitsubishi Cordia",
                "Mitsubishi Debonair",
                "Mitsubishi Delica",
                "Mitsubishi Delica D:2",
                "Mitsubishi Delica D:3",
                "Mitsubishi Delica D:5",
                "Mitsubishi Diamante",
                "Mitsubishi Dignity",
                "Mitsubishi Dingo",
                "Mitsubishi Dion",
                "Mitsubishi Eclipse",
                "Mitsubishi Eclipse Cross",
                "Mitsubishi eK Active",
                "Mitsubishi eK Classic",
                "Mitsubishi eK Custom",
                "Mitsubishi eK Space",
                "Mitsubishi eK Sport",
                "Mitsubishi eK Wagon",
                "Mitsubishi Emeraude",
                "Mitsubishi Endeavor",
                "Mitsubishi Eterna",
                "Mitsubishi Freeca",
                "Mitsubishi FTO",
                "Mitsubishi Galant",
                "Mitsubishi Galant Fortis",
                "Mitsubishi Grandis",
                "Mitsubishi GTO",
                "Mitsubishi i",
                "Mitsubishi i-MiEV",
                "Mitsubishi Jeep J",
                "Mitsubishi L200",
                "Mitsubishi L300",
                "Mitsubishi L400",
                "Mitsubishi Lancer",
                "Mitsubishi Lancer Cargo",
                "Mitsubishi Lancer Evolution",
                "Mitsubishi Lancer Ralliart",
                "Mitsubishi Legnum",
                "Mitsubishi Libero",
                "Mitsubishi Minica",
                "Mitsubishi Minicab",
                "Mitsubishi Mirage",
                "Mitsubishi Montero",
                "Mitsubishi Montero Sport",
                "Mitsubishi Outlander",
                "Mitsubishi Pajero",
                "Mitsubishi Pajero iO",
                "Mitsubishi Pajero Junior",
                "Mitsubishi Pajero Mini",
                "Mitsubishi Pajero Pinin",
                "Mitsubishi Pajero Sport",
                "Mitsubishi Pistachio",
                "Mitsubishi Proudia",
                "Mitsubishi Raider",
                "Mitsubishi RVR",
                "Mitsubishi Sapporo",
                "Mitsubishi Savrin",
                "Mitsubishi Sigma",
                "Mitsubishi Space Gear",
                "Mitsubishi Space Runner",
                "Mitsubishi Space Star",
                "Mitsubishi Space Wagon",
                "Mitsubishi Starion",
                "Mitsubishi Strada",
                "Mitsubishi Toppo",
                "Mitsubishi Town Box",
                "Mitsubishi Tredia",
                "Mitsubishi Triton",
                "Mitsubishi Xpander"
            )

        }

        if (model == "Nissan") {

            // "Nissan R'nessa" has an apostrophe and "Nissan Qashqai+2" a plus sign; both are
            // literal characters. "Nissan Datsun" here is unrelated to the Datsun branch as a
            // string.
            return arrayOf(
                "Nissan 100NX",
                "Nissan 180SX",
                "Nissan 200SX",
                "Nissan 240SX",
                "Nissan 280ZX",
                "Nissan 300ZX",
                "Nissan 350Z",
                "Nissan 370Z",
                "Nissan AD",
                "Nissan Almera",
                "Nissan Almera Classic",
                "Nissan Almera Tino",
                "Nissan Altima",
                "Nissan Ariya",
                "Nissan Armada",
                "Nissan Auster",
                "Nissan Avenir",
                "Nissan Bassara",
                "Nissan BE-1",
                "Nissan Bluebird",
                "Nissan Bluebird Maxima",
                "Nissan Bluebird Sylphy",
                "Nissan Caravan",
                "Nissan Cedric",
                "Nissan Cefiro",
                "Nissan Cherry",
                "Nissan Cima",
                "Nissan Clipper Rio",
                "Nissan Crew",
                "Nissan Cube",
                "Nissan Datsun",
                "Nissan Dayz",
                "Nissan Dayz Roox",
                "Nissan Dualis",
                "Nissan Elgrand",
                "Nissan Exa",
                "Nissan Expert",
                "Nissan Fairlady Z",
                "Nissan Figaro",
                "Nissan Fuga",
                "Nissan Gloria",
                "Nissan GT-R",
                "Nissan Homy",
                "Nissan Hypermini",
                "Nissan Juke",
                "Nissan Juke Nismo",
                "Nissan Kicks",
                "Nissan Kix",
                "Nissan Lafesta",
                "Nissan Langley",
                "Nissan Largo",
                "Nissan Latio",
                "Nissan Laurel",
                "Nissan Leaf",
                "Nissan Leopard",
                "Nissan Liberta Villa",
                "Nissan Liberty",
                "Nissan Livina",
                "Nissan Lucino",
                "Nissan March",
                "Nissan Maxima",
                "Nissan Micra",
                "Nissan Mistral",
                "Nissan Moco",
                "Nissan Murano",
                "Nissan Navara (Frontier)",
                "Nissan Note",
                "Nissan NP300",
                "Nissan NV100 Clipper",
                "Nissan NV200",
                "Nissan NV300",
                "Nissan NV350 Caravan",
                "Nissan NX Coupe",
                "Nissan Otti",
                "Nissan Pao",
                "Nissan Pathfinder",
                "Nissan Patrol",
                "Nissan Pino",
                "Nissan Pixo",
                "Nissan Prairie",
                "Nissan Presage",
                "Nissan Presea",
                "Nissan President",
                "Nissan Primastar",
                "Nissan Primera",
                "Nissan Pulsar",
                "Nissan Qashqai",
                "Nissan Qashqai+2",
                "Nissan Quest",
                "Nissan R'nessa",
                "Nissan Rasheen",
                "Nissan Rogue",
                "Nissan Roox",
                "Nissan Safari",
                "Nissan Sentra",
                "Nissan Serena",
                "Nissan Silvia",
                "Nissan Skyline",
                "Nissan Skyline Crossover",
                "Nissan Stagea",
                "Nissan Stanza",
                "Nissan Sunny",
                "Nissan Teana",
                "Nissan Terra",
                "Nissan Terrano",
                "Nissan Terrano Regulus",
                "Nissan Tiida",
                "Nissan Tino",
                "Nissan Titan",
                "Nissan Urvan",
                "Nissan Vanette",
                "Nissan Versa",
                "Nissan Wingroad",
                "Nissan X-Trail",
                "Nissan Xterra"
            )

        }

        if (model == "Opel") {

            // The "OPC" variants ("Astra OPC", "Corsa OPC", "Insignia OPC", "Meriva OPC", "Vectra
            // OPC", "Zafira OPC") are separate entries after their base names.
            return arrayOf(
                "Opel Adam",
                "Opel Admiral",
                "Opel Agila",
                "Opel Ampera",
                "Opel Antara",
                "Opel Ascona",
                "Opel Astra",
                "Opel Astra OPC",
                "Opel Calibra",
                "Opel Campo",
                "Opel Cascada",
                "Opel Combo",
                "Opel Commodore",
                "Opel Corsa",
                "Opel Corsa OPC",
                "Opel Crossland X",
                "Opel Diplomat",
                "Opel Frontera",
                "Opel Grandland X",
                "Opel GT",
                "Opel Insignia",
                "Opel Insignia OPC",
                "Opel Kadett",
                "Opel Kapitan",
                "Opel Karl",
                "Opel Manta",
                "Opel Meriva",
                "Opel Meriva OPC",
                "Opel Mokka",
                "Opel Monterey",
                "Opel Monza",
                "Opel Olympia",
                "Opel Omega",
                "Opel P4",
                "Opel Rekord",
                "Opel Senator",
                "Opel Signum",
                "Opel Sintra",
                "Opel Speedster",
                "Opel Super Six",
                "Opel Tigra",
                "Opel Vectra",
                "Opel Vectra OPC",
                "Opel Vita",
                "Opel Vivaro",
                "Opel Zafira",
                "Opel Zafira Life",
                "Opel Zafira OPC"
            )

        }

        if (model == "Peugeot") {

            // "Peugeot 1007" comes before "104", and "2008" before "201", by character comparison,
            // not by value.
            return arrayOf(
                "Peugeot 1007",
                "Peugeot 104",
                "Peugeot 106",
                "Peugeot 107",
                "Peugeot 108",
                "Peugeot 2008",
                "Peugeot 201",
                "Peugeot 202",
                "Peugeot 203",
                "Peugeot 204",
                "Peugeot 205",
                "Peugeot 205 GTi",
                "Peugeot 206",
                "Peugeot 207",
                "Peugeot 208",
                "Peugeot 208 GTi",
                "Peugeot 3008",
                "Peugeot 301",
                "Peugeot 304",
                "Peugeot 305",
                "Peugeot 306",
                "Peugeot 307",
                "Peugeot 308",
                "Peugeot 308 GTi",
                "Peugeot 309",
                "Peugeot 4007",
                "Peugeot 4008",
                "Peugeot 402",
                "Peugeot 403",
                "Peugeot 404",
                "Peugeot 405",
                "Peugeot 406",
                "Peugeot 407",
                "Peugeot 408",
                "Peugeot 5008",
                "Peugeot 504",
                "Peugeot 505",
                "Peugeot 508",
                "Peugeot 604",
                "Peugeot 605",
                "Peugeot 607",
                "Peugeot 806",
                "Peugeot 807",
                "Peugeot Bipper",
                "Peugeot Expert",
                "Peugeot iOn",
                "Peugeot Partner",
                "Peugeot RCZ",
                "Peugeot Rifter",
                "Peugeot Traveller"
            )

        }

        if (model == "Pontiac") {

            // The list has 27 entries, in letter order.
            return arrayOf(
                "Pontiac 6000",
                "Pontiac Aztek",
                "Pontiac Bonneville",
                "Pontiac Catalina",
                "Pontiac Fiero",
                "Pontiac Firebird",
                "Pontiac G4",
                "Pontiac G5",
                "Pontiac G6",
                "Pontiac G8",
                "Pontiac Grand AM",
                "Pontiac Grand Prix",
                "Pontiac GTO",
                "Pontiac Laurentian",
                "Pontiac LeMans",
                "Pontiac Montana",
                "Pontiac Parisienne",
                "Pontiac Phoenix",
                "Pontiac Solstice",
                "Pontiac Sunbird",
                "Pontiac Sunfire",
                "Pontiac Tempest",
                "Pontiac Torpedo",
                "Pontiac Torrent",
                "Pontiac Trans Sport",
                "Pontiac Vibe",
                "Pontiac Wave"
            )

        }

        if (model == "Porsche") {

            // "Porsche 911", "911 GT2", "911 GT3" and "911 R" are four separate entries.
            return arrayOf(
                "Porsche 356",
                "Porsche 718 Spyder",
                "Porsche 911",
                "Porsche 911 GT2",
                "Porsche 911 GT3",
                "Porsche 911 R",
                "Porsche 912",
                "Porsche 914",
                "Porsche 918 Spyder",
                "Porsche 924",
                "Porsche 928",
                "Porsche 944",
                "Porsche 959",
                "Porsche 968",
                "Porsche Boxster",
                "Porsche Carrera GT",
                "Porsche Cayenne",
                "Porsche Cayenne Coupe",
                "Porsche Cayman",
                "Porsche Cayman GT4",
                "Porsche Macan",
                "Porsche Panamera",
                "Porsche Taycan"
            )

        }

        if (model == "Ravon") {

            // A five-entry array.
            return arrayOf(
                "Ravon Gentra",
                "Ravon Matiz",
                "Ravon Nexia R3",
                "Ravon R2",
                "Ravon R4"
            )

        }

        if (model == "Renault") {

            // "Renault 10" through "Renault 30" come before "Renault 4" because of character
            // order. The five "Renault Samsung" entries are placed after "Renault ZOE" rather than
            // among the S names, so the array is not sorted end to end.
            return arrayOf(
                "Renault 10",
                "Renault 11",
                "Renault 12",
                "Renault 14",
                "Renault 15",
                "Renault 16",
                "Renault 17",
                "Renault 18",
                "Renault 19",
                "Renault 20",
                "Renault 21",
                "Renault 25",
                "Renault 30",
                "Renault 4",
                "Renault 4CV",
                "Renault 5",
                "Renault 6",
                "Renault 8",
                "Renault 9",
                "Renault Alaskan",
                "Renault Arkana",
                "Renault Avantime",
                "Renault Captur",
                "Renault Caravelle",
                "Renault Clio",
                "Renault Clio RS",
                "Renault Clio V6",
                "Renault Dauphine",
                "Renault Dokker",
                "Renault Duster",
                "Renault Espace",
                "Renault Floride",
                "Renault Fluence",
                "Renault Fregate",
                "Renault Fuego",
                "Renault Kadjar",
                "Renault Kangoo",
                "Renault Kaptur",
                "Renault Koleos",
                "Renault KWID",
                "Renault Laguna",
                "Renault Latitude",
                "Renault Lodgy",
                "Renault Logan",
                "Renault Megane",
                "Renault Megane RS",
                "Renault Modus",
                "Renault Rodeo",
                "Renault Safrane",
                "Renault Sandero",
                "Renault Sandero RS",
                "Renault Scenic",
                "Renault Sport Spider",
                "Renault Symbol",
                "Renault Talisman",
                "Renault Trafic",
                "Renault Twingo",
                "Renault Twizy",
                "Renault Vel Satis",
                "Renault Vivastella",
                "Renault Wind",
                "Renault ZOE",
                "Renault Samsung QM5",
                "Renault Samsung QM6",
                "Renault Samsung SM3",
                "Renault Samsung SM5",
                "Renault Samsung SM7"
            )

        }

        if (model == "Rolls-Royce") {

            // The list has 16 entries. "Rolls-Royce 20/25" keeps its slash.
            return arrayOf(
                "Rolls-Royce 20/25",
                "Rolls-Royce Camargue",
                "Rolls-Royce Corniche",
                "Rolls-Royce Cullinan",
                "Rolls-Royce Dawn",
                "Rolls-Royce Ghost",
                "Rolls-Royce Park Ward",
                "Rolls-Royce Phantom",
                "Rolls-Royce Silver Cloud",
                "Rolls-Royce Silver Ghost",
                "Rolls-Royce Silver Seraph",
                "Rolls-Royce Silver Shadow",
                "Rolls-Royce Silver Spirit",
                "Rolls-Royce Silver Spur",
                "Rolls-Royce Silver Wraith",
                "Rolls-Royce Wraith"
            )

        }

        if (model == "Rover") {

            // "Rover 100", "14", "200" and "25" follow character order.
            return arrayOf(
                "Rover 100",
                "Rover 14",
                "Rover 200",
                "Rover 25",
                "Rover 400",
                "Rover 45",
                "Rover 600",
                "Rover 75",
                "Rover 800",
                "Rover Maestro",
                "Rover Metro",
                "Rover Mini",
                "Rover Montego",
                "Rover P3",
                "Rover P4",
                "Rover P6",
                "Rover SD1",
                "Rover Streetwise"
            )

        }

        if (model == "Saab") {

            // "Saab 9-2X" comes before "Saab 90" because '-' sorts ahead of '0'.
            return arrayOf(
                "Saab 600",
                "Saab 9-2X",
                "Saab 9-3",
                "Saab 9-4X",
                "Saab 9-5",
                "Saab 9-7X",
                "Saab 90",
                "Saab 900",
                "Saab 9000",
                "Saab 93",
                "Saab 95",
                "Saab 96",
                "Saab 99",
                "Saab Sonett"
            )

        }

        if (model == "Scion") {

            // The list has 8 entries. Names like "iA" and "tC" start in lowercase and are ordered
            // without regard to case.
            return arrayOf(
                "Scion FR-S",
                "Scion iA",
                "Scion iM",
                "Scion iQ",
                "Scion tC",
                "Scion xA",
                "Scion xB",
                "Scion xD"
            )

        }

        if (model == "SEAT") {

            // "SEAT Ibiza Cupra" and "SEAT Leon Cupra" are separate entries after their base
            // names.
            return arrayOf(
                "SEAT 133",
                "SEAT Alhambra",
                "SEAT Altea",
                "SEAT Arona",
                "SEAT Arosa",
                "SEAT Ateca",
                "SEAT Cordoba",
                "SEAT Exeo",
                "SEAT Fura",
                "SEAT Ibiza",
                "SEAT Ibiza Cupra",
                "SEAT Inca",
                "SEAT Leon",
                "SEAT Leon Cupra",
                "SEAT Malaga",
                "SEAT Marbella",
                "SEAT Mii",
                "SEAT Ronda",
                "SEAT Tarraco",
                "SEAT Toledo"
            )

        }

        // "Skoda 105, 120" has a comma and a space inside one entry. Joining the list on ", " and
        // splitting it again would turn it into two entries.
        if (model == "Skoda") {

            return arrayOf(
                "Skoda 100 Series",
                "Skoda 105, 120",
                "Skoda 1200",
                "Skoda Citigo",
                "Skoda Enyaq",
                "Skoda Fabia",
                "Skoda Fabia RS",
                "Skoda Favorit",
                "Skoda Felicia",
                "Skoda Forman",
                "Skoda Kamiq",
                "Skoda Karoq",
                "Skoda Kodiaq",
                "Skoda Kodiaq RS",
                "Skoda Octavia",
                "Skoda Octavia RS",
                "Skoda Popular",
                "Skoda Rapid",
                "Skoda Roomster",
                "Skoda Scala",
                "Skoda Superb",
                "Skoda Yeti"
            )

        }

        if (model == "Smart") {

            // A three-entry array.
            return arrayOf("Smart Forfour", "Smart Fortwo", "Smart Roadster")

        }

        if (model == "SsangYong") {

            // The four "Korando" variants follow "SsangYong Korando" as separate entries.
            return arrayOf(
                "SsangYong Actyon",
                "SsangYong Actyon Sports",
                "SsangYong Chairman",
                "SsangYong Istana",
                "SsangYong Kallista",
                "SsangYong Korando",
                "SsangYong Korando Family",
                "SsangYong Korando Sports",
                "SsangYong Korando Turismo",
                "SsangYong Kyron",
                "SsangYong Musso",
                "SsangYong Nomad",
                "SsangYong Rexton",
                "SsangYong Rodius",
                "SsangYong Stavic",
                "SsangYong Tivoli",
                "SsangYong XLV"
            )

        }

        if (model == "Subaru") {

            // "Subaru Impreza", "Impreza WRX" and "Impreza WRX STi" are three entries, and "Subaru
            // WRX" and "WRX STi" two more.
            return arrayOf(
                "Subaru 1000",
                "Subaru 360",
                "Subaru Alcyone",
                "Subaru Ascent",
                "Subaru Baja",
                "Subaru Bighorn",
                "Subaru Bistro",
                "Subaru Brat",
                "Subaru BRZ",
                "Subaru Dex",
                "Subaru Dias Wagon",
                "Subaru Domingo",
                "Subaru Exiga",
                "Subaru Forester",
                "Subaru Impreza",
                "Subaru Impreza WRX",
                "Subaru Impreza WRX STi",
                "Subaru Justy",
                "Subaru Legacy",
                "Subaru Legacy Lancaster",
                "Subaru Leone",
                "Subaru Levorg",
                "Subaru Libero",
                "Subaru Lucra",
                "Subaru Outback",
                "Subaru Pleo",
                "Subaru Pleo Plus",
                "Subaru R1",
                "Subaru R2",
                "Subaru Rex",
                "Subaru Sambar",
                "Subaru Stella",
                "Subaru SVX",
                "Subaru Traviq",
                "Subaru Trezia",
                "Subaru Tribeca",
                "Subaru Vivio",
                "Subaru WRX",
                "Subaru WRX STi",
                "Subaru XT",
                "Subaru XV"
            )

        }

        if (model == "Suzuki") {

            // "Suzuki Wagon R+" is a separate entry from "Suzuki Wagon R"; the plus sign is part
            // of the string.
            return arrayOf(
                "Suzuki Aerio",
                "Suzuki Alto",
                "Suzuki Alto Lapin",
                "Suzuki APV",
                "Suzuki Baleno",
                "Suzuki Cappuccino",
                "Suzuki Cara",
                "Suzuki Carry",
                "Suzuki Celerio",
                "Suzuki Cervo",
                "Suzuki Cultus",
                "Suzuki Equator",
                "Suzuki Ertiga",
                "Suzuki Escudo",
                "Suzuki Esteem",
                "Suzuki Every",
                "Suzuki Forenza",
                "Suzuki Fronte",
                "Suzuki Grand Vitara",
                "Suzuki Hustler",
                "Suzuki Ignis",
                "Suzuki Jimny",
                "Suzuki Kei",
                "Suzuki Kizashi",
                "Suzuki Landy",
                "Suzuki Liana",
                "Suzuki MR Wagon",
                "Suzuki Palette",
                "Suzuki Reno",
                "Suzuki Samurai",
                "Suzuki Sidekick",
                "Suzuki Solio",
                "Suzuki Spacia",
                "Suzuki Splash",
                "Suzuki Swift",
                "Suzuki SX4",
                "Suzuki Twin",
                "Suzuki Verona",
                "Suzuki Vitara",
                "Suzuki Wagon R",
                "Suzuki Wagon R+",
                "Suzuki X-90",
                "Suzuki Xbee",
                "Suzuki XL7"
            )

        }

        if (model == "Tesla") {

            // A six-entry array.
            return arrayOf(
                "Tesla Cybertruck",
                "Tesla Model 3",
                "Tesla Model S",
                "Tesla Model X",
                "Tesla Model Y",
                "Tesla Roadster"
            )

        }

        // As in the Honda branch, the first two entries ("Toyota Prius" and "Toyota Prius Alpha")
        // repeat further down at their letter positions. Lookups with indexOf hit the leading
        // copies, and code that expects unique entries sees duplicates.
        if (model == "Toyota") {

            return arrayOf(
                "Toyota Prius",
                "Toyota Prius Alpha",
                "Toyota 2000GT",
                "Toyota 4Runner",
                "Toyota Allex",
                "Toyota Allion",
                "Toyota Alphard",
                "Toyota Altezza",
                "Toyota Aqua",
                "Toyota Aristo",
                "Toyota Aurion",
                "Toyota Auris",
                "Toyota Avalon",
                "Toyota Avanza",
                "Toyota Avensis",
                "Toyota Avensis Verso",
                "Toyota Aygo",
                "Toyota bB",
                "Toyota Belta",
                "Toyota Blade",
                "Toyota Blizzard",
                "Toyota Brevis",
                "Toyota C-HR",
                "Toyota Caldina",
                "Toyota Cami",
                "Toyota Camry",
                "Toyota Camry Solara",
                "Toyota Carina",
                "Toyota Carina E",
                "Toyota Carina ED",
                "Toyota Cavalier",
                "Toyota Celica",
                "Toyota Celsior",
                "Toyota Century",
                "Toyota Chaser",
                "Toyota Classic",
                "Toyota Comfort",
                "Toyota COMS",
                "Toyota Corolla",
                "Toyota Corolla Cross",
                "Toyota Corolla II",
                "Toyota Corolla Levin",
                "Toyota Corolla Rumion",
                "Toyota Corolla Spacio",
                "Toyota Corolla Verso",
                "Toyota Corona",
                "Toyota Corona EXiV",
                "Toyota Corsa",
                "Toyota Cressida",
                "Toyota Cresta",
                "Toyota Crown",
                "Toyota Crown Majesta",
                "Toyota Curren",
                "Toyota Cynos",
                "Toyota Duet",
                "Toyota Echo",
                "Toyota Esquire",
                "Toyota Estima",
                "Toyota Etios",
                "Toyota FJ Cruiser",
                "Toyota Fortuner",
                "Toyota FunCargo",
                "Toyota Gaia",
                "Toyota Grand HiAce",
                "Toyota Granvia",
                "Toyota GT86",
                "Toyota Harrier",
                "Toyota HiAce",
                "Toyota Highlander",
                "Toyota Hilux",
                "Toyota Hilux Surf",
                "Toyota Innova",
                "Toyota Ipsum",
                "Toyota iQ",
                "Toyota ISis",
                "Toyota Ist",
                "Toyota Kluger",
                "Toyota Land Cruiser",
                "Toyota Land Cruiser Prado",
                "Toyota Lite Ace",
                "Toyota Mark II",
                "Toyota Mark X",
                "Toyota Mark X ZiO",
                "Toyota MasterAce Surf",
                "Toyota Matrix",
                "Toyota Mega Cruiser",
                "Toyota Mirai",
                "Toyota Model F",
                "Toyota MR-S",
                "Toyota MR2",
                "Toyota Nadia",
                "Toyota Noah",
                "Toyota Opa",
                "Toyota Origin",
                "Toyota Paseo",
                "Toyota Passo",
                "Toyota Passo Sette",
                "Toyota Picnic",
                "Toyota Pixis Epoch",
                "Toyota Pixis Joy",
                "Toyota Pixis Mega",
                "Toyota Pixis Space",
                "Toyota Pixis Van",
                "Toyota Platz",
                "Toyota Porte",
                "Toyota Premio",
                "Toyota Previa",
                "Toyota Prius",
                "Toyota Prius Alpha",
                "Toyota Prius c",
                "Toyota Prius v (+)",
                "Toyota ProAce",
                "Toyota Probox",
                "Toyota Progres",
                "Toyota Pronard",
                "Toyota Publica",
                "Toyota Ractis",
                "Toyota Raize",
                "Toyota Raum",
                "Toyota RAV4",
                "Toyota Regius",
                "Toyota RegiusAce",
                "Toyota Roomy",
                "Toyota Rush",
                "Toyota Sai",
                "Toyota Scepter",
                "Toyota Sequoia",
                "Toyota Sera",
                "Toyota Sienna",
                "Toyota Sienta",
                "Toyota Soarer",
                "Toyota Soluna",
                "Toyota Spade",
                "Toyota Sparky",
                "Toyota Sports 800",
                "Toyota Sprinter",
                "Toyota Sprinter Carib",
                "Toyota Sprinter Marino",
                "Toyota Sprinter Trueno",
                "Toyota Starlet",
                "Toyota Succeed",
                "Toyota Supra",
                "Toyota Tacoma",
                "Toyota Tank",
                "Toyota Tercel",
                "Toyota Touring HiAce",
                "Toyota Town Ace",
                "Toyota Tundra",
                "Toyota Urban Cruiser",
                "Toyota Vanguard",
                "Toyota Vellfire",
                "Toyota Venza",
                "Toyota Verossa",
                "Toyota Verso",
                "Toyota Verso-S",
                "Toyota Vios",
                "Toyota Vista",
                "Toyota Vitz",
                "Toyota Voltz",
                "Toyota Voxy",
                "Toyota WiLL",
                "Toyota WiLL Cypha",
                "Toyota Windom",
                "Toyota Wish",
                "Toyota Yaris",
                "Toyota Yaris Verso"
            )

        }

        if (model == "Volkswagen") {

            // "Volkswagen up!" keeps its lowercase letters and exclamation mark, and "ID.3" and
            // "ID.4" contain dots.
            return arrayOf(
                "Volkswagen 181",
                "Volkswagen Amarok",
                "Volkswagen Arteon",
                "Volkswagen Atlas",
                "Volkswagen Atlas Cross Sport",
                "Volkswagen Beetle",
                "Volkswagen Bora",
                "Volkswagen Caddy",
                "Volkswagen California",
                "Volkswagen Caravelle",
                "Volkswagen Corrado",
                "Volkswagen Derby",
                "Volkswagen Eos",
                "Volkswagen EuroVan",
                "Volkswagen Fox",
                "Volkswagen Gol",
                "Volkswagen Golf",
                "Volkswagen Golf Country",
                "Volkswagen Golf GTI",
                "Volkswagen Golf Plus",
                "Volkswagen Golf R",
                "Volkswagen Golf R32",
                "Volkswagen Golf Sportsvan",
                "Volkswagen ID.3",
                "Volkswagen ID.4",
                "Volkswagen Iltis",
                "Volkswagen Jetta",
                "Volkswagen K70",
                "Volkswagen Karmann-Ghia",
                "Volkswagen Lavida",
                "Volkswagen Lupo",
                "Volkswagen Lupo GTI",
                "Volkswagen Multivan",
                "Volkswagen Parati",
                "Volkswagen Passat",
                "Volkswagen Passat (North America)",
                "Volkswagen Passat CC",
                "Volkswagen Phaeton",
                "Volkswagen Pointer",
                "Volkswagen Polo",
                "Volkswagen Polo GTI",
                "Volkswagen Polo R WRC",
                "Volkswagen Quantum",
                "Volkswagen Routan",
                "Volkswagen Santana",
                "Volkswagen Scirocco",
                "Volkswagen Scirocco R",
                "Volkswagen Sharan",
                "Volkswagen T-Cross",
                "Volkswagen T-Roc",
                "Volkswagen T-Roc R",
                "Volkswagen Taos",
                "Volkswagen Taro",
                "Volkswagen Teramont",
                "Volkswagen Tiguan",
                "Volkswagen Touareg",
                "Volkswagen Touran",
                "Volkswagen Transporter",
                "Volkswagen Type 1",
                "Volkswagen Type 166",
                "Volkswagen Type 2",
                "Volkswagen Type 3",
                "Volkswagen Type 4",
                "Volkswagen Type 82",
                "Volkswagen up!",
                "Volkswagen Vento",
                "Volkswagen XL1"
            )

        }

        if (model == "Volvo") {

            // "Volvo 120 Series" to "300 Series" share a suffix. The "Cross Country" variants
            // follow their base names.
            return arrayOf(
                "Volvo 120 Series",
                "Volvo 140 Series",
                "Volvo 164",
                "Volvo 240 Series",
                "Volvo 260 Series",
                "Volvo 300 Series",
                "Volvo 440",
                "Volvo 460",
                "Volvo 480",
                "Volvo 66",
                "Volvo 740",
                "Volvo 760",
                "Volvo 780",
                "Volvo 850",
                "Volvo 940",
                "Volvo 960",
                "Volvo C30",
                "Volvo C70",
                "Volvo Laplander",
                "Volvo P1800",
                "Volvo P1900",
                "Volvo S40",
                "Volvo S60",
                "Volvo S60 Cross Country",
                "Volvo S70",
                "Volvo S80",
                "Volvo S90",
                "Volvo V40",
                "Volvo V40 Cross Country",
                "Volvo V50",
                "Volvo V60",
                "Volvo V60 Cross Country",
                "Volvo V70",
                "Volvo V90",
                "Volvo V90 Cross Country",
                "Volvo XC40",
                "Volvo XC60",
                "Volvo XC70",
                "Volvo XC90"
            )

        }

        if (model == "GAZ") {

            // Names in quotes use the typographic marks « and », not ASCII quotes, so a string
            // written with " does not equal these entries. "GAZ 31022  «Volga»" has two spaces
            // before the quote mark, and equality counts them.
            return arrayOf(
                "GAZ 12 ZIM",
                "GAZ 13 «Chaika»",
                "GAZ 14 «Chaika»",
                "GAZ 18",
                "GAZ 21 «Volga»",
                "GAZ 22 «Volga»",
                "GAZ 2308 «Ataman»",
                "GAZ 2330 «Tigr»",
                "GAZ 24 «Volga»",
                "GAZ 3102 «Volga»",
                "GAZ 31022  «Volga»",
                "GAZ 310221 «Volga»",
                "GAZ 31029 «Volga»",
                "GAZ 3103 «Volga»",
                "GAZ 3105 «Volga»",
                "GAZ 3110 «Volga»",
                "GAZ 31105 «Volga»",
                "GAZ 3111 «Volga»",
                "GAZ 46",
                "GAZ 61",
                "GAZ 64",
                "GAZ 69",
                "GAZ Volga Siber",
                "GAZ A",
                "GAZ GAZ 67",
                "GAZ M-20 «Pobeda»",
                "GAZ M-72",
                "GAZ M1"
            )

        }

        if (model == "ZAZ") {

            // The list has 11 entries. The «» marks are part of the names, and "ZAZ Lanos" and
            // "ZAZ Sens" are distinct from the Daewoo entries with the same model word.
            return arrayOf(
                "ZAZ 1102 «Tavria»",
                "ZAZ 1103 «Slavuta»",
                "ZAZ 1105 «Dana»",
                "ZAZ 965",
                "ZAZ 966",
                "ZAZ 968",
                "ZAZ Chance",
                "ZAZ Forza",
                "ZAZ Lanos",
                "ZAZ Sens",
                "ZAZ Vida"
            )

        }

        if (model == "ZIL") {

            // There are 4 entries, all numbered.
            return arrayOf("ZIL 111", "ZIL 114", "ZIL 117", "ZIL 4104")

        }

        if (model == "IJ") {

            // There are 5 entries. "IJ MosKvich-412" is a different string from "MosKvich 412" in
            // the next branch.
            return arrayOf(
                "IJ 2125 «Kombi»",
                "IJ 2126 «Oda»",
                "IJ 21261 «Fabula»",
                "IJ 2717",
                "IJ MosKvich-412"
            )

        }

        // The key is matched exactly in its mixed case, so "Moskvich" or "MOSKVICH" falls through
        // to the empty array.
        if (model == "MosKvich") {

            return arrayOf(
                "MosKvich 2136",
                "MosKvich 2137",
                "MosKvich 2138",
                "MosKvich 2140",
                "MosKvich 2141",
                "MosKvich 2142",
                "MosKvich 400",
                "MosKvich 401",
                "MosKvich 402",
                "MosKvich 403",
                "MosKvich 407",
                "MosKvich 408",
                "MosKvich 410",
                "MosKvich 411",
                "MosKvich 412",
                "MosKvich 423",
                "MosKvich 424",
                "MosKvich 426",
                "MosKvich 427",
                "MosKvich 430",
                "MosKvich 434P",
                "MosKvich Duet",
                "MosKvich Ivan Kalita",
                "MosKvich Kn Vladimir",
                "MosKvich Svyatogor",
                "MosKvich U Dolgorykiy"
            )

        }

        if (model == "TAGAZ") {

            // There are 7 entries. "TAGAZ C-30" and "TAGAZ C10" differ in their hyphen as well as
            // their digits.
            return arrayOf(
                "TAGAZ Aquila",
                "TAGAZ C-30",
                "TAGAZ C10",
                "TAGAZ C190",
                "TAGAZ Road Partner",
                "TAGAZ Tager",
                "TAGAZ Vega"
            )

        }

        if (model == "UAZ") {

            // There are 10 entries, returned in the order written.
            return arrayOf(
                "UAZ 3151",
                "UAZ 3153",
                "UAZ 3159",
                "UAZ 3160",
                "UAZ 3162 Simbir",
                "UAZ 469",
                "UAZ Hunter",
                "UAZ Patriot",
                "UAZ Pickup",
                "UAZ Astero"
            )

        }

        // This is reached whenever no key matched: an unknown make, different letter case, extra
        // spaces, or an empty string. The element type String comes from the declared return type,
        // so arrayOf() needs no type argument here. Callers can test isEmpty() to tell "no models"
        // from a real list, because the branches above never return an empty array themselves.
        return arrayOf()

    }

}
