#!/usr/bin/env bash
# Installs PostgreSQL with PostGIS and pgsql2shp, starts it, and (re)creates the project's database
# (persistence.xml: tpms2010 on localhost:5432, role tpms2010) and the two stand-in databases of stubs/.
set -euo pipefail
cd "$(dirname "$0")/.."

if ! command -v pgsql2shp >/dev/null || ! ls /usr/share/postgresql/*/extension/postgis.control >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql postgresql-postgis postgis
fi
version=$(ls /usr/lib/postgresql | sort -n | tail -1)
pg_lsclusters -h | grep -q "^$version main" || pg_createcluster "$version" main
pg_ctlcluster "$version" main start 2>/dev/null || true
until pg_isready -q -h localhost -p 5432; do sleep 1; done

as_postgres() { runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 "$@"; }
as_postgres -c "DO \$\$ BEGIN IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'tpms2010') THEN CREATE ROLE tpms2010 LOGIN PASSWORD 'tpms2010'; END IF; END \$\$;"
for db in tpms2010 tpms2010_crdb tpms2010_old; do
    as_postgres -c "DROP DATABASE IF EXISTS $db WITH (FORCE)" -c "CREATE DATABASE $db OWNER tpms2010"
    as_postgres -d $db -c "CREATE EXTENSION postgis"
done
export PGPASSWORD=tpms2010
psql -q -v ON_ERROR_STOP=1 -h localhost -U tpms2010 -d tpms2010 -f src/main/resources/sql/tpms.sql
psql -q -v ON_ERROR_STOP=1 -h localhost -U tpms2010 -d tpms2010_crdb -f stubs/crdb.sql
psql -q -v ON_ERROR_STOP=1 -h localhost -U tpms2010 -d tpms2010_old -f stubs/olddb.sql
