-- Stand-in for the old TPMS database, the outside PostGIS database that MigrateUtil copies into the
-- project's schema: every table it reads, with the columns it reads and the id / *_id columns of its
-- joins, and a small consistent data set. scripts/setup-db.sh loads it into the local database
-- tpms2010_old.

CREATE TABLE part (id serial PRIMARY KEY, part_name varchar(20));
INSERT INTO part (part_name) VALUES ('NORTH'), ('NORTHEAST');

CREATE TABLE division (id serial PRIMARY KEY, division_code varchar(10), division_name varchar(100));
INSERT INTO division (division_code, division_name) VALUES
('01', 'Highway Division 1'), ('02', 'Highway Division 2'), ('03', 'Highway Division 3');

-- Codes in fixed-width columns come back padded with blanks, as the old database's do.
CREATE TABLE district (id serial PRIMARY KEY, district_code char(10), district_name varchar(100),
    division_code varchar(10), part char(20), default_traffic_growth float);
INSERT INTO district (district_code, district_name, division_code, part, default_traffic_growth) VALUES
('0101', 'Bang Khen', '01', 'NORTH', 4.5), ('0102', 'Rangsit', '01', 'NORTH', 5.0),
('0201', 'Chiang Mai', '02', 'NORTH', 3.0), ('0301', 'Khon Kaen', '03', 'NORTHEAST', 3.5);

CREATE TABLE pavement_base (id serial PRIMARY KEY, pave_base_name varchar(10), description varchar(100));
INSERT INTO pavement_base (pave_base_name, description) VALUES ('SB', 'Stabilised base'), ('GB', 'Granular base');

CREATE TABLE pavement_type (id serial PRIMARY KEY, pave_type_code varchar(20), description varchar(100));
INSERT INTO pavement_type (pave_type_code, description) VALUES
('A.C.', 'Asphalt concrete'), ('DST.', 'Double surface treatment'), ('ST.', 'Surface treatment'),
('P.M.', 'Penetration macadam'), ('Cape Seal', 'Cape seal'), ('Conc.', 'Concrete');

CREATE TABLE tpms_user (id serial PRIMARY KEY, user_type varchar(10), username varchar(30),
    user_password varchar(30), firstname varchar(50), lastname varchar(50), user_position varchar(50),
    district_code varchar(10), division_code varchar(10));
INSERT INTO tpms_user (user_type, username, user_password, firstname, lastname, user_position,
    district_code, division_code) VALUES
('admin', 'admin', 'secret1', 'Somchai', 'Dee', 'Administrator', NULL, NULL),
('central', 'central', 'secret2', 'Somsri', 'Jai', 'Engineer', NULL, NULL),
('district', 'bangkhen', 'secret3', 'Prasit', 'Thong', 'District engineer', '0101', '01'),
('division', 'division1', 'secret4', 'Anong', 'Kaew', 'Division engineer', NULL, '01');

CREATE TABLE road_inventory (id serial PRIMARY KEY, avg_iri float, road_inventory_year varchar(4),
    created_date date, is_approved boolean);
INSERT INTO road_inventory (avg_iri, road_inventory_year, created_date, is_approved) VALUES
(3.9, '2551', '2008-10-01', true), (3.4, '2552', '2009-10-01', false);

CREATE TABLE road_inventory_dtl (id serial PRIMARY KEY, road_inventory_id integer, pave_base_id integer,
    section_code varchar(30), district_code varchar(10), division_code varchar(10), survey_year varchar(4),
    route_id varchar(10), cs_id varchar(10), subcs_id varchar(10), km_start integer, km_end integer,
    direction varchar(5), description varchar(100), num_of_lanes integer, length float, hor_curve float,
    grade float, road_class varchar(5), pave_type_code varchar(20), pave_thickness float, pave_width float,
    snc float, snp float, def float, design_life float, growth float, iri_avg float, current_crack float,
    previous_crack float, rav_area float, edge_break float, rut_lane float, hsnew float, hsold float,
    last_reconstruction_year integer, last_overlay_year integer, last_rehabilitation_year integer,
    last_reseal_year integer, veh1_t integer, veh2_t integer, veh3_t integer, veh4_t integer, veh5_t integer,
    veh6_t integer, veh7_t integer, veh8_t integer, veh9_t integer, veh10_t integer, veh11_t integer,
    veh12_t integer, veh_2to12 integer);
INSERT INTO road_inventory_dtl VALUES
(1, 1, 1, '0001-0101-L', '0101', '01', '2551', '0001', '0101', '01', 10000, 15000, 'L', 'old survey', 1, 5.0,
    0, 1.5, 'A', 'A.C.', 5, 5.0, 3.1, 2.9, 0.5, 10, 4.5, 3.0, 3.0, 2.5, 0.5, 0.2, 4.1, 50, 0,
    2540, 2545, 2540, 2548, 1100, 3200, 700, 600, 400, 300, 200, 150, 100, 80, 60, 40, 5830),
(2, 2, 1, '0001-0101-L', '0101', '01', '2552', '0001', '0101', '01', 10000, 15000, 'L', 'Bang Khen - Rangsit', 1, 5.0,
    120, 1.5, 'A', 'A.C.', 5, 5.0, 3.2, 3.0, 0.45, 10, 4.5, 2.8, 3.2, 3.0, 0.5, 0.2, 4.5, 50, 0,
    2540, 2547, 2540, 2549, 1200, 3400, 800, 600, 400, 300, 200, 150, 100, 80, 60, 40, 6130),
(3, 2, 2, '0002-0102-R', '0102', '01', '2552', '0002', '0102', '01', 20000, 12000, 'R', 'Rangsit - Wang Noi', 2, 8.0,
    0, 0.8, 'A', 'DST.', 3, 9.5, 2.1, 2.0, 0.6, 10, 5.0, 3.5, 10.0, 8.0, 1.0, 0.5, 6.0, 30, 20,
    2535, 2544, 2535, 2550, 900, 2500, 700, 500, 300, 250, 150, 120, 90, 70, 50, 30, 4760),
(4, 2, 2, '0002-0301-L', '0301', '03', '2552', '0002', '0301', '01', 30000, 42000, 'L', 'Khon Kaen bypass', 1, 12.0,
    300, 3.0, 'A', 'Cape Seal', 3, 5.0, 2.5, 2.4, 0.8, 10, 3.5, 8.0, 15.0, 12.0, 3.0, 1.0, 7.0, 30, 30,
    2530, 2540, 2530, 2546, 700, 2000, 500, 400, 200, 150, 100, 80, 60, 40, 20, 10, 3560);

CREATE TABLE road_inventory_dtl_geometry (id serial PRIMARY KEY, road_inventory_id integer,
    section_code varchar(30), the_geom geometry(LineString, 4326));
INSERT INTO road_inventory_dtl_geometry (road_inventory_id, section_code, the_geom) VALUES
(1, '0001-0101-L', ST_GeomFromText('LINESTRING(100.60 13.85, 100.62 13.90)', 4326)),
(2, '0001-0101-L', ST_GeomFromText('LINESTRING(100.60 13.85, 100.62 13.90)', 4326)),
(2, '0002-0102-R', ST_GeomFromText('LINESTRING(100.70 14.10, 100.72 14.05)', 4326)),
(2, '0002-0301-L', ST_GeomFromText('LINESTRING(102.80 16.40, 102.85 16.45)', 4326));

CREATE TABLE fuel (id serial PRIMARY KEY, fuel_name varchar(20), fuel_cost float, fec float, fp float,
    mass_fuel float);
INSERT INTO fuel (fuel_name, fuel_cost, fec, fp, mass_fuel) VALUES
('Gasoline', 30.5, 8.9, 0.74, 0.73), ('Diesel', 29.9, 9.9, 0.84, 0.85);

CREATE TABLE vehicle (id integer PRIMARY KEY, vehicle_name varchar(30), description varchar(100),
    representation_model varchar(30), vehicle_cost float, crew_wages_cost float, annual_overhead float,
    annual_interest float, passenger_working_time_cost float, cargo_time_cost float, akm0 float,
    annual_working_hours float, life0 float, num_of_passengers float, work_related_passenger_trips float,
    weight float, vec float, passenger_car_equivalent float, num_of_wheels integer, wheel_diameter float,
    num_of_axles integer, pctwk float, fuel_id integer);
INSERT INTO vehicle VALUES
(1, 'Car', NULL, 'Toyota Corolla', 600000, 0, 0, 12, 80, 0, 23000, 550, 10, 2.5, 25, 1.2, 0.5, 1.0, 4, 0.6, 2, 0, 1),
(2, 'Heavy Truck', 'Three axles', 'Hino FM', 2500000, 90, 50000, 12, 60, 5, 86000, 2050, 12, 1, 0, 15, 0.6, 1.8, 10, 1.05, 3, 100, 2);

CREATE TABLE emission_cpf_parameter (id serial PRIMARY KEY, vehicle_id integer, hc_e float, hc_b float, hc_r float,
    nox_e float, nox_b float, nox_r float, co_e float, co_r float, co_b float, so2_e float, so2_b float, so2_r float,
    pb_b float, pb_e float, pb_r float, particulates_b float, particulates_e float, particulates_r float);
INSERT INTO emission_cpf_parameter (vehicle_id, hc_e, hc_b, hc_r, nox_e, nox_b, nox_r, co_e, co_r, co_b, so2_e,
    so2_b, so2_r, pb_b, pb_e, pb_r, particulates_b, particulates_e, particulates_r) VALUES
(1, 1.2, 0.5, 0.1, 2.1, 0.4, 0.2, 3.1, 0.3, 0.6, 0.01, 0.02, 0.03, 0.1, 0.2, 0.3, 0.4, 0.5, 0.6),
(2, 2.2, 1.5, 1.1, 3.1, 1.4, 1.2, 4.1, 1.3, 1.6, 0.11, 0.12, 0.13, 1.1, 1.2, 1.3, 1.4, 1.5, 1.6);

CREATE TABLE emission_eoe_parameter (id serial PRIMARY KEY, vehicle_id integer, hc_a float, hc_r float, nox_a float,
    nox_fr float, co_a float, so2_a float, prob_pb float, pb_a float, pm_a float, pm_b float, co2_a float);
INSERT INTO emission_eoe_parameter (vehicle_id, hc_a, hc_r, nox_a, nox_fr, co_a, so2_a, prob_pb, pb_a, pm_a,
    pm_b, co2_a) VALUES
(1, 0.1, 0.2, 0.3, 0.4, 0.5, 0.6, 0.7, 0.8, 0.9, 1.0, 2.3), (2, 1.1, 1.2, 1.3, 1.4, 1.5, 1.6, 1.7, 1.8, 1.9, 2.0, 2.7);

CREATE TABLE engine (id serial PRIMARY KEY, vehicle_id integer, rpm_a0 float, rpm_a1 float, rpm_a2 float,
    rpm_a3 float, rpm_idle float, rpm_100 float, dfuel float, zetab float, ehp float, edt float, prat float,
    kpea float, paccs_a0 float, pctpeng float, rated_engine_power float);
INSERT INTO engine (vehicle_id, rpm_a0, rpm_a1, rpm_a2, rpm_a3, rpm_idle, rpm_100, dfuel, zetab, ehp, edt,
    prat, kpea, paccs_a0, pctpeng, rated_engine_power) VALUES
(1, 1910, -9.2, 0.044, 0.0007, 800, 3000, 0.1, 57, 0.25, 0.86, 70, 1, 0.3, 80, 70),
(2, 1150, -2.2, 0.006, 0.0001, 500, 1800, 0.1, 57, 0.1, 0.86, 200, 1, 0.3, 80, 200);

CREATE TABLE forces_aerodynamic (id serial PRIMARY KEY, vehicle_id integer, projected_frontal_area float,
    cd float, cdmul float);
INSERT INTO forces_aerodynamic (vehicle_id, projected_frontal_area, cd, cdmul) VALUES (1, 1.9, 0.42, 1.0), (2, 8.5, 0.8, 1.0);

CREATE TABLE lubricant (id serial PRIMARY KEY, vehicle_id integer, lubricant_cost float, oilcont float,
    oiloper float, oec float);
INSERT INTO lubricant (vehicle_id, lubricant_cost, oilcont, oiloper, oec) VALUES (1, 120, 3.5, 2.1, 1.8), (2, 110, 14, 2.1, 1.5);

CREATE TABLE maintenance_labor (id serial PRIMARY KEY, vehicle_id integer, maintenance_labor_cost float,
    a2 float, a3 float, klh float);
INSERT INTO maintenance_labor (vehicle_id, maintenance_labor_cost, a2, a3, klh) VALUES (1, 75, 77.14, 0.547, 1), (2, 90, 301.46, 0.519, 1);

CREATE TABLE maintenance_part (id serial PRIMARY KEY, vehicle_id integer, a0 float, a1 float, kp float,
    iri0 float, cpcon float, kpc float, ckm float);
INSERT INTO maintenance_part (vehicle_id, a0, a1, kp, iri0, cpcon, kpc, ckm) VALUES
(1, 32.49, 1.49, 0.308, 3, 0, 1, 115000), (2, 11.58, 2.96, 0.371, 3, 0, 1, 800000);

CREATE TABLE residual_value (id serial PRIMARY KEY, vehicle_id integer, a2 float, a3 float, a4 float);
INSERT INTO residual_value (vehicle_id, a2, a3, a4) VALUES (1, 10, 0.1, 0.01), (2, 15, 0.15, 0.02);

CREATE TABLE speed (id serial PRIMARY KEY, vehicle_id integer, vcurve_a0 float, vcurve_a1 float, arvmax float,
    vrough_a0 float, used_driving_power float, used_breaking_power float, cr_a1 float, cr_a2 float,
    vdes_a3 float);
INSERT INTO speed (vehicle_id, vcurve_a0, vcurve_a1, arvmax, vrough_a0, used_driving_power,
    used_breaking_power, cr_a1, cr_a2, vdes_a3) VALUES
(1, 3.8, 4.1, 203, 8.2, 48, 15, 0, 0, 0.95), (2, 3.6, 3.3, 159, 8.2, 150, 120, 0.12, 0.005, 0.95);

CREATE TABLE tyre (id serial PRIMARY KEY, vehicle_id integer, weight float, tyre_cost float, tec float,
    vol_of_rubber float, c0tc float, nr float);
INSERT INTO tyre (vehicle_id, weight, tyre_cost, tec, vol_of_rubber, c0tc, nr) VALUES
(1, 1.2, 1800, 0.0088, 1.4, 32.2, 1.3), (2, 15, 9500, 0.0028, 8.39, 55.4, 1.3);

CREATE TABLE rutting_initial_densification_model_parameter (id serial PRIMARY KEY, pave_type_code varchar(20),
    a0 float, a1 float, a2 float, a3 float, a4 float);
INSERT INTO rutting_initial_densification_model_parameter (pave_type_code, a0, a1, a2, a3, a4) VALUES
('A.C.', 51740, 0.09, 0.0384, -0.502, -2.3), ('DST.', 0, 0, 0, 0, 0);

CREATE TABLE rutting_plastic_deformation_model_parameter (id serial PRIMARY KEY, pave_type_code varchar(20),
    a0 float, a1 float, a2 float, a3 float);
INSERT INTO rutting_plastic_deformation_model_parameter (pave_type_code, a0, a1, a2, a3) VALUES
('A.C.', 2.46, 0.11, 3.46, 1.76), ('DST.', 0, 0, 0, 0);

CREATE TABLE rutting_structural_deformation_model_parameter (id serial PRIMARY KEY, is_cracking boolean,
    a0 float, a1 float, a2 float, a3 float, a4 float);
INSERT INTO rutting_structural_deformation_model_parameter (is_cracking, a0, a1, a2, a3, a4) VALUES
(false, 44950, -1.14, 0.11, 2.3, 0), (true, 0.0000248, -0.84, 0.14, 1.07, 1.11);

CREATE TABLE cracking_initiation_model_parameter (id serial PRIMARY KEY, pave_base_id integer,
    pave_type_code varchar(20), is_hsold_greater_than_zero boolean, a0 float, a1 float, a2 float, a3 float,
    a4 float, crm float, crtmax float);
INSERT INTO cracking_initiation_model_parameter (pave_base_id, pave_type_code, is_hsold_greater_than_zero,
    a0, a1, a2, a3, a4, crm, crtmax) VALUES
(2, 'A.C.', false, 4.21, 0.14, -17.1, 0, 30, 0, 0), (1, 'A.C.', true, 13.2, 0, 20.7, 0, 1.4, 0.22, 30);

CREATE TABLE cracking_progression_model_parameter (id serial PRIMARY KEY, pave_base_id integer,
    pave_type_code varchar(20), is_hsold_greater_than_zero boolean, a0 float, a1 float);
INSERT INTO cracking_progression_model_parameter (pave_base_id, pave_type_code, is_hsold_greater_than_zero,
    a0, a1) VALUES (2, 'A.C.', false, 1.84, 0.45), (1, 'A.C.', true, 1.07, 0.28);

CREATE TABLE snc (id serial PRIMARY KEY, traffic_density varchar(20), snc float);
INSERT INTO snc (traffic_density, snc) VALUES ('< 2000', 2.5), ('2000-8000', 3.5), ('> 8000', 4.5);

CREATE TABLE speed_volumn_model_parameter (id serial PRIMARY KEY, width varchar(20), q0 float, q_nom float,
    q_ult float, s_ult float);
INSERT INTO speed_volumn_model_parameter (width, q0, q_nom, q_ult, s_ult) VALUES
('< 5.5', 0, 1100, 1300, 20), ('5.5-7.5', 280, 1800, 2000, 25), ('> 7.5', 520, 2400, 2800, 30);

CREATE TABLE meteorology (id serial PRIMARY KEY, part varchar(20), amount_of_rainfall float);
INSERT INTO meteorology (part, amount_of_rainfall) VALUES ('NORTH', 1200), ('NORTHEAST', 1400);

CREATE TABLE roughness_parameter (id serial PRIMARY KEY, part varchar(20), m float, kgm float);
INSERT INTO roughness_parameter (part, m, kgm) VALUES ('NORTH', 0.025, 1.0), ('NORTHEAST', 0.023, 1.1);

CREATE TABLE roughness_parameter2 (id serial PRIMARY KEY, traffic_density varchar(20), kgp float);
INSERT INTO roughness_parameter2 (traffic_density, kgp) VALUES ('<= 5000', 1.0), ('> 5000', 1.2);

CREATE TABLE maintenance_standard_type (id serial PRIMARY KEY, type_name varchar(20), description varchar(100));
INSERT INTO maintenance_standard_type (type_name, description) VALUES
('ROUTINE', 'Routine maintenance'), ('PERIODIC', 'Periodic maintenance');

CREATE TABLE maintenance_standard (id serial PRIMARY KEY, maintenance_standard_code varchar(10), value1 float,
    maintenance_standard_name varchar(50), description varchar(100), maintenance_standard_type varchar(20),
    multiply_benefit_factor float);
INSERT INTO maintenance_standard (maintenance_standard_code, value1, maintenance_standard_name, description,
    maintenance_standard_type, multiply_benefit_factor) VALUES
('RM00', 0, 'Routine', 'Routine maintenance', 'ROUTINE', 1.0),
('SS02', 2, 'Slurry seal', 'Slurry seal 2 cm', 'PERIODIC', 1.0),
('OL05', 5, 'Overlay 5', 'Overlay 5 cm', 'PERIODIC', 1.2);

CREATE TABLE maintenance_standard_cost (id serial PRIMARY KEY, maintenance_standard_id integer,
    division_code varchar(10), maintenance_standard_cost float);
INSERT INTO maintenance_standard_cost (maintenance_standard_id, division_code, maintenance_standard_cost) VALUES
(1, '01', 50000), (2, '01', 120), (3, '01', 450), (1, '02', 55000), (2, '02', 130), (3, '02', 470),
(1, '03', 52000), (2, '03', 125), (3, '03', 460);

CREATE TABLE maintenance_criterion (id serial PRIMARY KEY, maintenance_criterion_name varchar(30));
INSERT INTO maintenance_criterion (maintenance_criterion_name) VALUES ('IRI'), ('CRACK'), ('AADT');

CREATE TABLE maintenance_condition (id serial PRIMARY KEY, maintenance_standard_id integer,
    maintenance_criterion_id integer, maintenance_condition_no integer, link varchar(5), operation varchar(10),
    value1 float, value2 float);
INSERT INTO maintenance_condition (maintenance_standard_id, maintenance_criterion_id, maintenance_condition_no,
    link, operation, value1, value2) VALUES
(1, 1, 1, 'NONE', '<', 3.5, 0),
(1, 2, 2, 'AND', '<=', 5, 0),
(2, 1, 1, 'NONE', 'between', 3.5, 5),
(2, 2, 2, 'AND', '>', 5, 0),
(3, 1, 1, 'NONE', '>=', 5, 0),
(3, 3, 2, 'AND', 'between', 2000, 8000);

CREATE TABLE parameter (id serial PRIMARY KEY, parameter_name varchar(50), parameter_value float);
INSERT INTO parameter (parameter_name, parameter_value) VALUES
('DEFAULT_DESIGN_LIFE', 10), ('DEFAULT_PREVIOUS_CRACK', 2), ('DEFAULT_HS_OLD', 0), ('DISCOUNT_RATE', 12);
