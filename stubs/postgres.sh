#!/bin/bash
# Stand-in setup: installs (Debian's postgresql) and starts a local PostgreSQL and creates the
# database and user that stubs/host.properties names (ford/ford on localhost:5432).
set -e
if ! command -v pg_ctlcluster >/dev/null 2>&1 || [ -z "$(ls /usr/lib/postgresql 2>/dev/null)" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
fi
VER=$(ls /usr/lib/postgresql | sort -n | tail -1)
if ! pg_lsclusters -h | grep -q "^$VER main"; then
  pg_createcluster "$VER" main >/dev/null
fi
pg_ctlcluster "$VER" main start 2>/dev/null || true
for i in $(seq 1 30); do
  su postgres -c "psql -qtAc 'select 1'" >/dev/null 2>&1 && break
  sleep 1
done
su postgres -c "psql -qtAc \"select 1 from pg_roles where rolname='ford'\"" | grep -q 1 \
  || su postgres -c "psql -qc \"create user ford with password 'ford' createdb\""
su postgres -c "psql -qtAc \"select 1 from pg_database where datname='ford'\"" | grep -q 1 \
  || su postgres -c "psql -qc 'create database ford owner ford'"
