-- The online maintenance plan table that OnlinePlanUpdateMessage writes and OnlinePlanRetrieveMessage reads.
CREATE TABLE IF NOT EXISTS tpms (
    gid integer PRIMARY KEY,
    district_code varchar(20),
    byear varchar(10),
    route_id varchar(20),
    cs_id varchar(20),
    subcs_id varchar(20),
    cs_name varchar(255),
    km_start varchar(20),
    km_end varchar(20),
    length double precision,
    direction varchar(10),
    ma_method integer,
    work_qty double precision,
    budget double precision,
    bc double precision,
    addt double precision,
    crack_bf double precision,
    rut_bf double precision,
    iri_bf double precision,
    iri_after double precision,
    is_inplan integer
);
